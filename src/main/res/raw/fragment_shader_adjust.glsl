precision mediump float;
uniform sampler2D u_image;
uniform mat4 u_colorMatrix;
uniform vec4 u_colorOffset;
uniform float u_blacks;
uniform float u_whites;
uniform float u_temperature;
uniform float u_gamma;
uniform float u_shadows;
uniform float u_highlights;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    vec3 rgb = color.rgb;
    float luma = dot(rgb, vec3(0.299, 0.587, 0.114));
    rgb += u_shadows * 0.5 * (1.0 - smoothstep(0.0, 0.5, luma));
    rgb += u_highlights * 0.5 * smoothstep(0.5, 1.0, luma);
    rgb = (rgb - u_blacks * 0.25) / max(1.0 - u_blacks * 0.25 + u_whites * 0.25, 0.01);
    rgb += vec3(u_temperature, 0.0, -u_temperature) * 0.1;
    rgb = pow(clamp(rgb, 0.0, 1.0), vec3(1.0 / max(u_gamma, 0.01)));
    vec4 result = u_colorMatrix * vec4(rgb, color.a) + u_colorOffset;
    gl_FragColor = clamp(result, 0.0, 1.0);
}
