// Stand-in for Firebase ML Vision's FirebaseVisionText: the text Tesseract read, as blocks of lines of elements (words).
package com.google.firebase.ml.vision.text;

import java.util.List;

/**
 * Holds only each word's text, grouped into blocks of lines; Firebase's class also offers
 * whole-text strings, bounding boxes and recognised languages.
 */
public class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final List<Element> elements;

        Line(List<Element> elements) {
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
