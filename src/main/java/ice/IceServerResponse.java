/*
 * Holds one ICE server entry's url, username and credential as public fields, with a toString that
 * prints all three.
 */
package ice;

import com.ai.addx.model.JsonBean;

public final class IceServerResponse implements JsonBean {
    public String credential;
    public String url;
    public String username;

    @Override
    public String toString() {
        return "IceServerResponse{url=" + this.url + "\nusername=" + this.username + "\ncredential=" + this.credential + "\n" + '}';
    }
}
