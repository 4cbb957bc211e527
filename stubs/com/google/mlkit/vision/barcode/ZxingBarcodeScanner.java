/** Part of the ML Kit barcode stand-in: decodes with zxing (try harder, also inverted, also turned 90°) and maps each result to a Barcode through zxing's ResultParser. */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ZxingBarcodeScanner implements BarcodeScanner {

    /** zxing keeps nothing between calls, so there is nothing to release. */
    @Override
    public void close() {
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        try {
            List<Barcode> barcodes = new ArrayList<>();
            for (Result result : decode(image)) {
                barcodes.add(toBarcode(result));
            }
            return Tasks.forResult(barcodes);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static List<Result> decode(InputImage image) {
        byte[] lum = image.getLuminance();
        int w = image.getWidth();
        int h = image.getHeight();
        List<Result> found = decode(lum, w, h);
        // A quarter turn is tried only when the upright pass finds nothing, and no other angle is
        // tried; ML Kit reads codes in any orientation.
        if (found.isEmpty()) {
            // Turned a quarter, for 1D codes that stand upright in the picture.
            byte[] turned = new byte[lum.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    turned[x * h + (h - 1 - y)] = lum[y * w + x];
                }
            }
            found = decode(turned, h, w);
        }
        return found;
    }

    private static List<Result> decode(byte[] lum, int w, int h) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        LuminanceSource source = new PlanarYUVLuminanceSource(lum, w, h, 0, 0, w, h, false);
        BinaryBitmap[] tries = {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))
        };
        for (BinaryBitmap bitmap : tries) {
            try {
                Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
                if (results.length > 0) {
                    List<Result> list = new ArrayList<>();
                    for (Result r : results) list.add(r);
                    return list;
                }
            } catch (ReaderException ignored) {
                // nothing here: try the next binarizer
            }
        }
        // A picture that is only the code (a saved one): read on its exact grid, where zxing's finder can miss it
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        // This pure-barcode read yields at most one code, while ML Kit lists every code it finds
        // in the picture.
        List<Result> list = new ArrayList<>();
        try {
            list.add(new MultiFormatReader().decode(tries[0], hints));
        } catch (ReaderException ignored) {
            // no code in the picture
        }
        return list;
    }

    private static Barcode toBarcode(Result result) {
        String raw = result.getText();
        ParsedResult parsed = ResultParser.parseResult(result);
        String display = parsed.getDisplayResult();
        switch (parsed.getType()) {
            case URI: {
                URIParsedResult p = (URIParsedResult) parsed;
                return new Barcode(Barcode.TYPE_URL, raw, p.getURI(), new Barcode.UrlBookmark(p.getTitle(), p.getURI()));
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult p = (EmailAddressParsedResult) parsed;
                String to = p.getTos() != null && p.getTos().length > 0 ? p.getTos()[0] : null;
                return new Barcode(Barcode.TYPE_EMAIL, raw, display, new Barcode.Email(to, p.getSubject(), p.getBody()));
            }
            case TEL:
                return new Barcode(Barcode.TYPE_PHONE, raw, display, new Barcode.Phone(((TelParsedResult) parsed).getNumber()));
            case SMS: {
                SMSParsedResult p = (SMSParsedResult) parsed;
                String number = p.getNumbers() != null && p.getNumbers().length > 0 ? p.getNumbers()[0] : null;
                return new Barcode(Barcode.TYPE_SMS, raw, display, new Barcode.Sms(p.getBody(), number));
            }
            case WIFI: {
                WifiParsedResult p = (WifiParsedResult) parsed;
                return new Barcode(Barcode.TYPE_WIFI, raw, p.getSsid(),
                        new Barcode.WiFi(p.getSsid(), p.getPassword(), encryption(p.getNetworkEncryption())));
            }
            case GEO: {
                GeoParsedResult p = (GeoParsedResult) parsed;
                return new Barcode(Barcode.TYPE_GEO, raw, display, new Barcode.GeoPoint(p.getLatitude(), p.getLongitude()));
            }
            case ADDRESSBOOK:
                return new Barcode(Barcode.TYPE_CONTACT_INFO, raw, display, contact((AddressBookParsedResult) parsed));
            case CALENDAR:
                return new Barcode(Barcode.TYPE_CALENDAR_EVENT, raw, display, event((CalendarParsedResult) parsed, raw));
            case ISBN:
                return new Barcode(Barcode.TYPE_ISBN, raw, display, null);
            case PRODUCT:
                return new Barcode(Barcode.TYPE_PRODUCT, raw, display, null);
            // Types zxing has no parser for, such as driver licences, come out as TYPE_TEXT here;
            // ML Kit can report TYPE_DRIVER_LICENSE or TYPE_UNKNOWN instead.
            default:
                return new Barcode(Barcode.TYPE_TEXT, raw, raw, null);
        }
    }

    private static int encryption(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (t.startsWith("WEP")) return Barcode.WiFi.TYPE_WEP;
        if (t.startsWith("WPA") || t.startsWith("SAE")) return Barcode.WiFi.TYPE_WPA;
        return Barcode.WiFi.TYPE_OPEN;
    }

    private static Barcode.ContactInfo contact(AddressBookParsedResult p) {
        String name = p.getNames() != null && p.getNames().length > 0 ? p.getNames()[0] : null;
        List<Barcode.Phone> phones = new ArrayList<>();
        if (p.getPhoneNumbers() != null) {
            for (String n : p.getPhoneNumbers()) phones.add(new Barcode.Phone(n));
        }
        List<Barcode.Address> addresses = new ArrayList<>();
        if (p.getAddresses() != null) {
            for (String a : p.getAddresses()) {
                List<String> lines = new ArrayList<>();
                for (String line : a.split("\n")) {
                    if (!line.trim().isEmpty()) lines.add(line.trim());
                }
                addresses.add(new Barcode.Address(lines.toArray(new String[0])));
            }
        }
        return new Barcode.ContactInfo(new Barcode.PersonName(name), phones, addresses);
    }

    private static final Pattern DATE = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})(?:T(\\d{2})(\\d{2})(\\d{2})?)?(Z)?");

    private static Barcode.CalendarEvent event(CalendarParsedResult p, String raw) {
        Barcode.CalendarDateTime start = dateTime(field("DTSTART", raw));
        Barcode.CalendarDateTime end = dateTime(field("DTEND", raw));
        if (end == null && p.getEndTimestamp() >= 0) {
            // Only a DURATION was given: zxing has added it to the start.
            boolean utc = start != null && start.isUtc();
            Calendar c = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
            c.setTimeInMillis(p.getEndTimestamp());
            end = new Barcode.CalendarDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), utc, null);
        }
        return new Barcode.CalendarEvent(p.getSummary(), p.getDescription(), p.getLocation(), p.getOrganizer(), start, end);
    }

    /** The value of a calendar property line such as "DTSTART;TZID=X:20240101T100000". */
    private static String field(String name, String raw) {
        Matcher m = Pattern.compile("(?im)^" + name + "(?:;[^:\\r\\n]*)?:([^\\r\\n]+)").matcher(raw);
        return m.find() ? m.group(1).trim() : null;
    }

    private static Barcode.CalendarDateTime dateTime(String value) {
        if (value == null) return null;
        Matcher m = DATE.matcher(value);
        if (!m.lookingAt()) return null;
        boolean hasTime = m.group(4) != null;
        return new Barcode.CalendarDateTime(
                Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                hasTime ? Integer.parseInt(m.group(4)) : -1,
                hasTime ? Integer.parseInt(m.group(5)) : -1,
                m.group(6) != null ? Integer.parseInt(m.group(6)) : (hasTime ? 0 : -1),
                m.group(7) != null, value);
    }
}
