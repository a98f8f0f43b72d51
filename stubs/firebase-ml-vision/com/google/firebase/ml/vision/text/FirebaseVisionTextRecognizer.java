// Stand-in for Firebase ML Vision's FirebaseVisionTextRecognizer: hands the image on to Debian's Tesseract
// (packages tesseract-ocr, tesseract-ocr-eng) and gives back what it read.
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionTextRecognizer {

    public FirebaseVisionTextRecognizer() {
    }

    /**
     * Writes the image's bitmap to a PNG in a temporary folder and runs `tesseract <file> stdout` on it.
     * The task completes with what Tesseract read (blocks split at blank lines, lines, each line's words
     * as elements), or fails when Tesseract can't run or fails.
     */
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        File dir = null;
        try {
            dir = Files.createTempDirectory("vision").toFile();
            File png = new File(dir, "image.png");
            File errors = new File(dir, "errors.txt");
            try (FileOutputStream out = new FileOutputStream(png)) {
                image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout").redirectError(errors).start();
            String read = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0)
                throw new IOException("tesseract failed: " + new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8));
            List<FirebaseVisionText.TextBlock> blocks = new ArrayList<>();
            for (String block : read.split("\n\\s*\n")) {
                List<FirebaseVisionText.Line> lines = new ArrayList<>();
                for (String line : block.split("\n")) {
                    List<FirebaseVisionText.Element> elements = new ArrayList<>();
                    for (String word : line.trim().split("\\s+"))
                        if (!word.isEmpty()) elements.add(new FirebaseVisionText.Element(word));
                    if (!elements.isEmpty()) lines.add(new FirebaseVisionText.Line(elements));
                }
                if (!lines.isEmpty()) blocks.add(new FirebaseVisionText.TextBlock(lines));
            }
            return Tasks.forResult(new FirebaseVisionText(blocks));
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (dir != null) {
                for (File f : dir.listFiles()) f.delete();
                dir.delete();
            }
        }
    }
}
