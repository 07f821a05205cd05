package ly.img.android.pesdk.annotations.gl;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the generated base class of a GL program (its uniform setters) and the raw shader files
 * the program is built from.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface GlProgramCreate {
    /**
     * Name of the generated base class that holds the program's uniform setters.
     */
    String create();

    /**
     * Raw shader file for the vertex stage.
     */
    String vertexShader();

    /**
     * Raw shader file for the fragment stage.
     */
    String fragmentShader();
}
