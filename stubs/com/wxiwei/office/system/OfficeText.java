/**
 * Part of the stand-in for the wxiwei office engine: reads a document's text with Apache POI and splits it
 * into pages. Word and text: a page per explicit page break or per about 40 lines of 70 characters.
 * Spreadsheets: a page per sheet. Presentations: a page per slide.
 */
package com.wxiwei.office.system;

import com.wxiwei.office.res.ResKit;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBrType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

final class OfficeText {
    static final int WORD = 0;
    static final int SLIDES = 1;
    static final int SHEETS = 2;

    private static final int LINES_PER_PAGE = 40;
    private static final int CHARS_PER_LINE = 70;
    private static final int MAX_COLUMN = 40;

    final int kind;
    final List<String> titles = new ArrayList<>();
    final List<String> pages = new ArrayList<>();

    private OfficeText(int kind) {
        this.kind = kind;
    }

    private void add(String title, String page) {
        titles.add(title);
        pages.add(page);
    }

    /** Picks the reader by the file name's extension (lower case, no dot); anything unknown is plain text. */
    static OfficeText read(String ext, InputStream in, String charset) throws IOException {
        switch (ext) {
            case "doc":
            case "dot":
                return word(docParagraphs(in));
            case "docx":
            case "docm":
            case "dotx":
            case "dotm":
                return word(docxParagraphs(in));
            case "xls":
            case "xlt":
            case "xlm":
            case "xlsx":
            case "xlsm":
            case "xltx":
            case "xltm":
                return sheets(in);
            case "ppt":
            case "pot":
            case "pps":
                return slides(new HSLFSlideShow(in));
            case "pptx":
            case "pptm":
            case "potx":
            case "potm":
            case "ppsx":
                return slides(new XMLSlideShow(in));
            default:
                return word(textParagraphs(in, charset));
        }
    }

    /** Paragraphs to pages; a null paragraph is a page break. */
    private static OfficeText word(List<String> paragraphs) {
        OfficeText text = new OfficeText(WORD);
        StringBuilder page = new StringBuilder();
        int lines = 0;
        for (String paragraph : paragraphs) {
            if (paragraph == null) {
                if (lines > 0) {
                    text.add(null, page.toString());
                    page.setLength(0);
                    lines = 0;
                }
                continue;
            }
            int need = Math.max(1, (paragraph.length() + CHARS_PER_LINE - 1) / CHARS_PER_LINE);
            if (lines > 0 && lines + need > LINES_PER_PAGE) {
                text.add(null, page.toString());
                page.setLength(0);
                lines = 0;
            }
            if (lines > 0) {
                page.append('\n');
            }
            page.append(paragraph);
            lines += need;
        }
        if (lines > 0 || text.pages.isEmpty()) {
            text.add(null, page.toString());
        }
        return text;
    }

    private static List<String> textParagraphs(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        String all = out.toString(Charset.forName(charset == null || charset.isEmpty() ? "UTF-8" : charset).name());
        if (all.startsWith("\uFEFF")) {
            all = all.substring(1);
        }
        List<String> paragraphs = new ArrayList<>();
        String[] parts = all.split("\f", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                paragraphs.add(null);
            }
            for (String line : parts[i].split("\r\n|\r|\n", -1)) {
                paragraphs.add(line);
            }
        }
        return paragraphs;
    }

    private static List<String> docParagraphs(InputStream in) throws IOException {
        List<String> paragraphs = new ArrayList<>();
        try (HWPFDocument document = new HWPFDocument(in); WordExtractor extractor = new WordExtractor(document)) {
            for (String raw : extractor.getParagraphText()) {
                String[] parts = WordExtractor.stripFields(raw).split("\f", -1);
                for (int i = 0; i < parts.length; i++) {
                    if (i > 0) {
                        paragraphs.add(null);
                    }
                    String clean = cleanDoc(parts[i]);
                    if (!clean.isEmpty() || parts.length == 1) {
                        paragraphs.add(clean);
                    }
                }
            }
        }
        return paragraphs;
    }

    /** Word's own marks: \u0007 ends a table cell, \u000b is a line break; other control characters go. */
    private static String cleanDoc(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\u0007' || c == '\t') {
                sb.append('\t');
            } else if (c == '\u000b') {
                sb.append('\n');
            } else if (c >= ' ') {
                sb.append(c);
            }
        }
        return sb.toString().trim();
    }

    private static List<String> docxParagraphs(InputStream in) throws IOException {
        List<String> paragraphs = new ArrayList<>();
        try (XWPFDocument document = new XWPFDocument(in)) {
            for (IBodyElement element : document.getBodyElements()) {
                if (element instanceof XWPFParagraph) {
                    XWPFParagraph paragraph = (XWPFParagraph) element;
                    if (paragraph.isPageBreak()) {
                        paragraphs.add(null);
                    }
                    StringBuilder sb = new StringBuilder();
                    boolean broken = false;
                    for (XWPFRun run : paragraph.getRuns()) {
                        String runText = run.text();
                        if (hasPageBreak(run)) {
                            if (sb.length() > 0) {
                                paragraphs.add(sb.toString());
                                sb.setLength(0);
                            }
                            paragraphs.add(null);
                            broken = true;
                            runText = runText.replaceFirst("^\n", "");
                        }
                        sb.append(runText);
                    }
                    if (sb.length() > 0 || !broken) {
                        paragraphs.add(sb.toString());
                    }
                } else if (element instanceof XWPFTable) {
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        StringBuilder sb = new StringBuilder();
                        for (XWPFTableCell cell : row.getTableCells()) {
                            if (sb.length() > 0) {
                                sb.append(" | ");
                            }
                            sb.append(cell.getText().replace('\n', ' ').trim());
                        }
                        paragraphs.add(sb.toString());
                    }
                }
            }
        }
        return paragraphs;
    }

    private static boolean hasPageBreak(XWPFRun run) {
        for (CTBr br : run.getCTR().getBrList()) {
            if (STBrType.PAGE.equals(br.getType())) {
                return true;
            }
        }
        return false;
    }

    private static OfficeText sheets(InputStream in) throws IOException {
        OfficeText text = new OfficeText(SHEETS);
        try (Workbook workbook = WorkbookFactory.create(in)) {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (Sheet sheet : workbook) {
                List<String[]> rows = new ArrayList<>();
                int columns = 0;
                for (Row row : sheet) {
                    int last = Math.max(0, row.getLastCellNum());
                    String[] cells = new String[last + 1];
                    cells[0] = String.valueOf(row.getRowNum() + 1);
                    for (int c = 0; c < last; c++) {
                        cells[c + 1] = format(formatter, evaluator, row.getCell(c));
                    }
                    int used = cells.length;
                    while (used > 1 && cells[used - 1].isEmpty()) {
                        used--;
                    }
                    if (used > 1) {
                        String[] trimmed = new String[used];
                        System.arraycopy(cells, 0, trimmed, 0, used);
                        rows.add(trimmed);
                        columns = Math.max(columns, used);
                    }
                }
                text.add(sheet.getSheetName(), table(rows, columns));
            }
        }
        if (text.pages.isEmpty()) {
            text.add(ResKit.instance().getLocalString("SS_SHEET") + " 1", "");
        }
        return text;
    }

    private static String format(DataFormatter formatter, FormulaEvaluator evaluator, Cell cell) {
        if (cell == null) {
            return "";
        }
        String value;
        try {
            value = formatter.formatCellValue(cell, evaluator);
        } catch (RuntimeException e) {
            value = formatter.formatCellValue(cell);
        }
        return value.replace('\r', ' ').replace('\n', ' ').trim();
    }

    /** Rows in columns padded to a common width, with the column letters on top and row numbers on the left. */
    private static String table(List<String[]> rows, int columns) {
        if (rows.isEmpty()) {
            return "";
        }
        String[] header = new String[columns];
        header[0] = "";
        for (int c = 1; c < columns; c++) {
            header[c] = CellReference.convertNumToColString(c - 1);
        }
        int[] widths = new int[columns];
        for (int c = 0; c < columns; c++) {
            widths[c] = header[c].length();
        }
        for (String[] row : rows) {
            for (int c = 0; c < row.length; c++) {
                widths[c] = Math.min(MAX_COLUMN, Math.max(widths[c], row[c].length()));
            }
        }
        StringBuilder sb = new StringBuilder();
        appendRow(sb, header, widths);
        for (String[] row : rows) {
            sb.append('\n');
            appendRow(sb, row, widths);
        }
        return sb.toString();
    }

    private static void appendRow(StringBuilder sb, String[] cells, int[] widths) {
        int start = sb.length();
        for (int c = 0; c < cells.length; c++) {
            String cell = cells[c].length() > MAX_COLUMN ? cells[c].substring(0, MAX_COLUMN - 1) + "…" : cells[c];
            sb.append(cell);
            for (int pad = cell.length(); pad < widths[c] + 2; pad++) {
                sb.append(' ');
            }
        }
        int end = sb.length();
        while (end > start && sb.charAt(end - 1) == ' ') {
            end--;
        }
        sb.setLength(end);
    }

    private static OfficeText slides(SlideShow<?, ?> show) throws IOException {
        OfficeText text = new OfficeText(SLIDES);
        String label = ResKit.instance().getLocalString("PG_SLIDE");
        try {
            int number = 1;
            for (Slide<?, ?> slide : show.getSlides()) {
                StringBuilder sb = new StringBuilder();
                for (Shape<?, ?> shape : slide.getShapes()) {
                    appendShape(sb, shape);
                }
                text.add(label + " " + number++, sb.toString());
            }
        } finally {
            show.close();
        }
        if (text.pages.isEmpty()) {
            text.add(label + " 1", "");
        }
        return text;
    }

    private static void appendShape(StringBuilder sb, Shape<?, ?> shape) {
        if (shape instanceof TableShape) {
            TableShape<?, ?> table = (TableShape<?, ?>) shape;
            for (int r = 0; r < table.getNumberOfRows(); r++) {
                StringBuilder row = new StringBuilder();
                for (int c = 0; c < table.getNumberOfColumns(); c++) {
                    TableCell<?, ?> cell = table.getCell(r, c);
                    if (c > 0) {
                        row.append(" | ");
                    }
                    if (cell != null && cell.getText() != null) {
                        row.append(cell.getText().replace('\n', ' ').trim());
                    }
                }
                appendLine(sb, row.toString());
            }
        } else if (shape instanceof TextShape) {
            appendLine(sb, ((TextShape<?, ?>) shape).getText());
        } else if (shape instanceof GroupShape) {
            for (Shape<?, ?> child : ((GroupShape<?, ?>) shape).getShapes()) {
                appendShape(sb, child);
            }
        }
    }

    private static void appendLine(StringBuilder sb, String line) {
        if (line == null || line.trim().isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append("\n\n");
        }
        sb.append(line.replace('\r', '\n').replace('\u000b', '\n').trim());
    }
}
