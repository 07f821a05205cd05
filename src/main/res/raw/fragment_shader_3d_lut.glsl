precision mediump float;
uniform sampler2D u_image;
uniform sampler2D u_lutTexture;
uniform float u_hTileCount;
uniform float u_vTileCount;
uniform float u_texRes;
uniform float u_intensity;
varying vec2 v_texCoord;

// The lookup texture holds u_texRes tiles of u_texRes x u_texRes pixels, u_hTileCount per row:
// the tile is the blue level, x in the tile red, y green.
vec4 lookup(vec3 color, float blue) {
    float tile = floor(blue);
    vec2 tilePos = vec2(mod(tile, u_hTileCount), floor(tile / u_hTileCount));
    vec2 inTile = (color.rg * (u_texRes - 1.0) + 0.5) / u_texRes;
    return texture2D(u_lutTexture, (tilePos + inTile) / vec2(u_hTileCount, u_vTileCount));
}

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    float blue = color.b * (u_texRes - 1.0);
    vec4 low = lookup(color.rgb, blue);
    vec4 high = lookup(color.rgb, min(blue + 1.0, u_texRes - 1.0));
    vec4 filtered = mix(low, high, fract(blue));
    gl_FragColor = vec4(mix(color.rgb, filtered.rgb, u_intensity), color.a);
}
