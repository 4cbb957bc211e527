/** Stand-in for ML Kit's Barcode (its decoder is native): one decoded code with its value type and typed fields, filled from zxing. */
package com.google.mlkit.vision.barcode.common;

import java.util.List;

/** Only the typed field that matches the value type is set; the others are null. */
public class Barcode {
    /**
     * Unlike ML Kit, this stub has no TYPE_UNKNOWN (0) and no TYPE_DRIVER_LICENSE (12) with
     * getDriverLicense, so those value types cannot be represented here.
     */
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;

    private final int valueType;
    /**
     * The raw value is stored, but unlike ML Kit's Barcode this stub has no getRawValue, so
     * callers can only read getDisplayValue.
     */
    private final String rawValue;
    private final String displayValue;
    private final Object typed;

    public Barcode(int valueType, String rawValue, String displayValue, Object typed) {
        this.valueType = valueType;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.typed = typed;
    }

    public int getValueType() {
        return valueType;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public UrlBookmark getUrl() {
        return typed instanceof UrlBookmark ? (UrlBookmark) typed : null;
    }

    public Email getEmail() {
        return typed instanceof Email ? (Email) typed : null;
    }

    public Phone getPhone() {
        return typed instanceof Phone ? (Phone) typed : null;
    }

    public Sms getSms() {
        return typed instanceof Sms ? (Sms) typed : null;
    }

    public WiFi getWifi() {
        return typed instanceof WiFi ? (WiFi) typed : null;
    }

    public GeoPoint getGeoPoint() {
        return typed instanceof GeoPoint ? (GeoPoint) typed : null;
    }

    public ContactInfo getContactInfo() {
        return typed instanceof ContactInfo ? (ContactInfo) typed : null;
    }

    public CalendarEvent getCalendarEvent() {
        return typed instanceof CalendarEvent ? (CalendarEvent) typed : null;
    }

    public static class UrlBookmark {
        /**
         * ML Kit's UrlBookmark also offers getTitle; this stub stores the title but gives no way
         * to read it.
         */
        private final String title;
        private final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Email {
        private final String address;
        private final String subject;
        private final String body;

        public Email(String address, String subject, String body) {
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        public String getAddress() {
            return address;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Phone {
        /**
         * ML Kit's Phone also reports its kind through getType; this stub keeps only the number.
         */
        private final String number;

        public Phone(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class Sms {
        private final String message;
        private final String phoneNumber;

        public Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }

        public String getMessage() {
            return message;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        private final String ssid;
        private final String password;
        private final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public int getEncryptionType() {
            return encryptionType;
        }
    }

    public static class GeoPoint {
        private final double lat;
        private final double lng;

        public GeoPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class PersonName {
        private final String formattedName;

        public PersonName(String formattedName) {
            this.formattedName = formattedName;
        }

        public String getFormattedName() {
            return formattedName;
        }
    }

    public static class Address {
        private final String[] addressLines;

        public Address(String[] addressLines) {
            this.addressLines = addressLines;
        }

        public String[] getAddressLines() {
            return addressLines;
        }
    }

    public static class ContactInfo {
        private final PersonName name;
        private final List<Phone> phones;
        private final List<Address> addresses;

        public ContactInfo(PersonName name, List<Phone> phones, List<Address> addresses) {
            this.name = name;
            this.phones = phones;
            this.addresses = addresses;
        }

        public PersonName getName() {
            return name;
        }

        public List<Phone> getPhones() {
            return phones;
        }

        public List<Address> getAddresses() {
            return addresses;
        }
    }

    /** A date and time as written in the code; the time parts are -1 for a date-only value. */
    public static class CalendarDateTime {
        private final int year;
        private final int month;
        private final int day;
        private final int hours;
        private final int minutes;
        /**
         * The seconds and raw value are stored, but unlike ML Kit's CalendarDateTime there is no
         * getSeconds or getRawValue, so date-times here can only be read down to the minute.
         */
        private final int seconds;
        private final boolean utc;
        private final String rawValue;

        public CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean utc, String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.utc = utc;
            this.rawValue = rawValue;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHours() {
            return hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public boolean isUtc() {
            return utc;
        }
    }

    public static class CalendarEvent {
        private final String summary;
        private final String description;
        private final String location;
        private final String organizer;
        private final CalendarDateTime start;
        private final CalendarDateTime end;

        public CalendarEvent(String summary, String description, String location, String organizer,
                             CalendarDateTime start, CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.start = start;
            this.end = end;
        }

        public String getSummary() {
            return summary;
        }

        public String getDescription() {
            return description;
        }

        public String getLocation() {
            return location;
        }

        public String getOrganizer() {
            return organizer;
        }

        public CalendarDateTime getStart() {
            return start;
        }

        public CalendarDateTime getEnd() {
            return end;
        }
    }
}
