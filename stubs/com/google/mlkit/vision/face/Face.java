// Stand-in for ML Kit face detection com.google.mlkit.vision.face.Face: a detected face and its contours.
package com.google.mlkit.vision.face;

import java.util.ArrayList;
import java.util.List;

public class Face {
    private final List<FaceContour> contours;

    public Face(List<FaceContour> contours) {
        this.contours = new ArrayList<>(contours);
    }

    public List<FaceContour> getAllContours() {
        return contours;
    }

    /** The contour of that type, or null when the face has none. */
    public FaceContour getContour(int contourType) {
        for (FaceContour contour : contours) {
            if (contour.getFaceContourType() == contourType) {
                return contour;
            }
        }
        return null;
    }
}
