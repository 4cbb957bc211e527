/** Stand-in for ML Kit's BarcodeScanner (its decoder is native): decodes with zxing instead. */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {
    /** Decodes at once on the calling thread; the task is already finished, with an empty list when no code is found. */
    Task<List<Barcode>> process(InputImage image);

    /** Releases the scanner. */
    void close();
}
