/*
 * The fragment shader of the video renderer: it samples the external (OES) texture the player
 * writes into at the coordinate the vertex shader passes in vTextureCoord.
 */
package shader;

public class ShaderSource {

    public String getShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n";
    }
}
