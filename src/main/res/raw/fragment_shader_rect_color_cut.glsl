precision mediump float;
uniform vec4 u_background_color;
varying vec2 v_texCoord;
varying vec2 v_backgroundTexCoord;

// Fills the rect with the color, leaving out the inner rect (background position inside 0..1).
void main() {
    bool inside = v_backgroundTexCoord.x >= 0.0 && v_backgroundTexCoord.x <= 1.0
            && v_backgroundTexCoord.y >= 0.0 && v_backgroundTexCoord.y <= 1.0;
    gl_FragColor = inside ? vec4(0.0) : vec4(u_background_color.rgb * u_background_color.a, u_background_color.a);
}
