precision mediump float;
uniform sampler2D u_image;
uniform vec4 u_light;
uniform vec4 u_dark;
uniform float u_intensity;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    float level = clamp(luma + u_intensity * 0.5, 0.0, 1.0);
    gl_FragColor = vec4(mix(u_dark.rgb, u_light.rgb, level) * color.a, color.a);
}
