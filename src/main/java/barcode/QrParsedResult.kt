package barcode

/** One decoded code as the scanner hands it over (ML Kit's Barcode); ScanResultViewModel reads its payload. */
typealias QrParsedResult = com.google.mlkit.vision.barcode.common.Barcode
