precision mediump float;
uniform sampler2D u_image;
uniform float delta;
uniform float width;
uniform float height;
uniform float intensity;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    vec2 pixel = v_texCoord * vec2(width, height);
    float ink = 1.0;
    if (luma < 0.8 && mod(pixel.x + pixel.y, delta) < 1.0) ink = 0.0;
    if (luma < 0.6 && mod(pixel.x - pixel.y, delta) < 1.0) ink = 0.0;
    if (luma < 0.4 && mod(pixel.x + pixel.y - delta / 2.0, delta) < 1.0) ink = 0.0;
    if (luma < 0.2 && mod(pixel.x - pixel.y - delta / 2.0, delta) < 1.0) ink = 0.0;
    gl_FragColor = vec4(vec3(ink) * color.a, color.a);
}
