precision mediump float;
uniform sampler2D u_image;
uniform sampler2D u_backgroundImage;
uniform int u_blendmode;
uniform float u_alpha;
varying vec2 v_texCoord;
varying vec2 v_backgroundTexCoord;

// Blend modes in the order of BlendMode: NORMAL, DARKEN, MULTIPLY, COLOR_BURN, LIGHTEN, SCREEN,
// OVERLAY, SOFT_LIGHT, HARD_LIGHT. Colors are premultiplied.
vec3 blend(vec3 b, vec3 s) {
    if (u_blendmode == 1) return min(b, s);
    if (u_blendmode == 2) return b * s;
    if (u_blendmode == 3) return 1.0 - min(vec3(1.0), (1.0 - b) / max(s, 0.001));
    if (u_blendmode == 4) return max(b, s);
    if (u_blendmode == 5) return 1.0 - (1.0 - b) * (1.0 - s);
    if (u_blendmode == 6) return mix(2.0 * b * s, 1.0 - 2.0 * (1.0 - b) * (1.0 - s), step(0.5, b));
    if (u_blendmode == 7) return (1.0 - 2.0 * s) * b * b + 2.0 * s * b;
    if (u_blendmode == 8) return mix(2.0 * b * s, 1.0 - 2.0 * (1.0 - b) * (1.0 - s), step(0.5, s));
    return s;
}

void main() {
    vec4 layer = texture2D(u_image, v_texCoord);
    vec4 background = texture2D(u_backgroundImage, v_backgroundTexCoord);
    vec3 s = layer.a > 0.0 ? layer.rgb / layer.a : vec3(0.0);
    vec3 b = background.a > 0.0 ? background.rgb / background.a : vec3(0.0);
    float a = layer.a * u_alpha;
    gl_FragColor = vec4(blend(b, s) * a, a);
}
