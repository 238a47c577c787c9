/*
 * Contract for turning a byte array into its encrypted bytes.
 */
package crypto;

public interface Encryptor {

    byte[] encrypt(byte[] in);
}
