precision mediump float;
uniform sampler2D u_image;
uniform mat4 u_colorMatrix;
uniform vec4 u_colorOffset;
uniform float u_clarity;
uniform vec2 u_pixelDimension;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    vec4 blur = vec4(0.0);
    for (int x = -2; x <= 2; x++) {
        for (int y = -2; y <= 2; y++) {
            blur += texture2D(u_image, v_texCoord + vec2(float(x), float(y)) * u_pixelDimension * 2.0);
        }
    }
    blur /= 25.0;
    vec4 local = vec4(color.rgb + (color.rgb - blur.rgb) * u_clarity, color.a);
    gl_FragColor = clamp(u_colorMatrix * local + u_colorOffset, 0.0, 1.0);
}
