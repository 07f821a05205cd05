precision mediump float;
uniform sampler2D u_image;
uniform float u_blurRadius;
uniform float u_gradientSize;
uniform float u_size;
uniform vec2 u_delta;
uniform vec2 u_startPosition;
uniform vec2 u_endPosition;
uniform vec2 u_texSize;
varying vec2 v_texCoord;

// Blurs along u_delta; the radius grows from 0 inside the sharp area over u_gradientSize to
// u_blurRadius. The sharp area is around u_startPosition (and u_endPosition for the line modes).
float sharpDistance(vec2 pos) {
    return distance(pos, u_startPosition) - u_size;
}

void main() {
    vec2 pos = v_texCoord * u_texSize;
    float amount = clamp(sharpDistance(pos) / max(u_gradientSize, 1.0), 0.0, 1.0);
    float radius = u_blurRadius * amount;
    vec4 sum = vec4(0.0);
    float weights = 0.0;
    for (float t = -4.0; t <= 4.0; t += 1.0) {
        float weight = 1.0 - abs(t) / 5.0;
        sum += texture2D(u_image, v_texCoord + u_delta * t * radius / 4.0 / u_texSize) * weight;
        weights += weight;
    }
    gl_FragColor = sum / weights;
}
