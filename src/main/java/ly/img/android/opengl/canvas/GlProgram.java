package ly.img.android.opengl.canvas;

import android.opengl.GLES20;
import android.util.Log;

import java.util.HashMap;

/**
 * A linked shader program. It is built on first use on the GL thread, once for image input and
 * once for dynamic (external texture) input, as the caller asks.
 */
public class GlProgram extends GlObject {
    public final GlVertexShader vertexShader;
    public final GlFragmentShader fragmentShader;
    public boolean useDynamicInput = false;
    /**
     * Index 0 for image input, 1 for dynamic input; 0 means not built yet.
     */
    public final int[] programHandles = new int[]{0, 0};
    public final HashMap<String, Integer> uniforms = new HashMap<>();

    public GlProgram(GlVertexShader vertexShader, GlFragmentShader fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * Selects the sampler type of {@code u_image}; the uniform locations are looked up again for the
     * other program.
     */
    public void setUseDynamicInput(boolean useDynamicInput) {
        if (this.useDynamicInput != useDynamicInput) {
            this.useDynamicInput = useDynamicInput;
            // Uniform locations belong to one program, so the cache is dropped on a switch.
            uniforms.clear();
            resetHandles();
        }
    }

    /**
     * The generated subclasses cache their uniform handles in public {@code *_handle} fields; they are
     * set back to -1 when the program changes.
     */
    public void resetHandles() {
        for (java.lang.reflect.Field field : getClass().getFields()) {
            // getFields finds only public fields, inherited ones included.
            if (field.getName().endsWith("_handle") && field.getType() == int.class) {
                try {
                    field.setInt(this, -1);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    public int getProgramHandle() {
        int index = useDynamicInput ? 1 : 0;
        // Built lazily, so the first call must be on the thread that holds the GL context.
        if (programHandles[index] == 0) {
            programHandles[index] = createProgram(vertexShader.source, fragmentShader.getSource(useDynamicInput));
        }
        return programHandles[index];
    }

    public void use() {
        GLES20.glUseProgram(getProgramHandle());
    }

    public int getUniform(String name) {
        Integer handle = uniforms.get(name);
        if (handle == null) {
            // A missing uniform caches -1; GL ignores uniform calls with location -1.
            handle = GLES20.glGetUniformLocation(getProgramHandle(), name);
            uniforms.put(name, handle);
        }
        return handle;
    }

    public int getAttribute(String name) {
        // Not cached; -1 if the program has no such attribute.
        return GLES20.glGetAttribLocation(getProgramHandle(), name);
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // On a compile error the info log is written and 0 returned.
        if (compiled[0] == 0) {
            Log.e("GlProgram", "Could not compile shader: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // A link error is logged with the GL info log.
        if (linked[0] == 0) {
            Log.e("GlProgram", "Could not link program: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }
}
