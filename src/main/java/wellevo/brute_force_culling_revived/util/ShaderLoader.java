/*
 * Interface for querying shader-pass state and framebuffer ids, and for rebinding the default
 * framebuffer.
 */
package wellevo.brute_force_culling_revived.util;

public interface ShaderLoader {

    int getFrameBufferID();

    boolean renderingShaderPass();

    boolean enabledShader();

    void bindDefaultFrameBuffer();
}
