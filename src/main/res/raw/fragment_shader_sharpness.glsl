precision mediump float;
uniform sampler2D u_image;
uniform float u_sharpness;
uniform vec2 u_pixelDimension;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    vec4 around = texture2D(u_image, v_texCoord + vec2(u_pixelDimension.x, 0.0))
            + texture2D(u_image, v_texCoord - vec2(u_pixelDimension.x, 0.0))
            + texture2D(u_image, v_texCoord + vec2(0.0, u_pixelDimension.y))
            + texture2D(u_image, v_texCoord - vec2(0.0, u_pixelDimension.y));
    gl_FragColor = vec4(clamp(color.rgb + (color.rgb * 4.0 - around.rgb) * u_sharpness, 0.0, 1.0), color.a);
}
