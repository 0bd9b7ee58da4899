// Stand-in for CalendarView (com.haibin.calendarview, not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

/** One day (month is 1-based) with the optional scheme text marked on it. */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() { return (year * 100 + month) * 100 + day; }

    @Override
    public String toString() { return year + "-" + month + "-" + day; }

    /** A mark for a day: its text and colour. */
    public static class Scheme {
        private String scheme;
        private int shcemeColor;

        public String getScheme() { return scheme; }
        public void setScheme(String scheme) { this.scheme = scheme; }
        public int getShcemeColor() { return shcemeColor; }
        public void setShcemeColor(int color) { this.shcemeColor = color; }
    }
}
