precision mediump float;
uniform sampler2D u_image;
uniform mat4 u_colorMatrix;
uniform vec4 u_colorOffset;
uniform vec4 u_outsideLineColor;
uniform float u_outsideLineAspect;
uniform vec4 u_outsideRangeRect;
varying vec2 v_texCoord;
varying vec2 v_backgroundTexCoord;

// The part of the sticker outside the visible image (v_backgroundTexCoord outside 0..1) is drawn
// as an outline in u_outsideLineColor.
void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    vec4 straight = color.a > 0.0 ? vec4(color.rgb / color.a, color.a) : vec4(0.0);
    vec4 adjusted = clamp(u_colorMatrix * straight + u_colorOffset, 0.0, 1.0);
    vec4 result = vec4(adjusted.rgb * adjusted.a, adjusted.a);
    if (v_backgroundTexCoord.x < 0.0 || v_backgroundTexCoord.x > 1.0
            || v_backgroundTexCoord.y < 0.0 || v_backgroundTexCoord.y > 1.0) {
        result = u_outsideLineColor * u_outsideLineColor.a * step(0.05, color.a) * 0.5;
    }
    gl_FragColor = result;
}
