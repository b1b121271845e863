package com.lepin.common.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date/time picker made of NumberPicker columns. The columns follow the type:
 * TYPE_DATE_TIME (day, "HH:mm"), TYPE_DATE_HOUR_MINUTE (day, hour, minute),
 * TYPE_YEAR_MONTH_DAY_HOUR_MINUTE (year, month, day, hour, minute), TYPE_YEAR_MONTH_DAY.
 * Only moments between the start and end date can be picked (end: one year after start when not
 * set), with the time of day between start time and end time (hour and minute of those calendars)
 * and the minute a multiple of minutesInterval. Written in Java so that Kotlin callers can use both
 * the property and the setter form.
 */
public class DateTimePickerView extends LinearLayout {

    public static final int TYPE_DATE_TIME = 0;
    public static final int TYPE_DATE_HOUR_MINUTE = 1;
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;
    public static final int TYPE_YEAR_MONTH_DAY = 3;

    private static final int YEAR = 0, MONTH = 1, DAY_OF_MONTH = 2, DAY = 3, HOUR = 4, MINUTE = 5, TIME = 6;
    private static final int LAST_MINUTE_OF_DAY = 24 * 60 - 1;

    private int type = TYPE_DATE_HOUR_MINUTE;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate;
    private Calendar startTime;
    private Calendar endTime;
    private int minutesInterval = 1;

    /** The selection: a day as yyyyMMdd (month 1..12) and a minute of that day. */
    private int selectedDay;
    private int selectedMinute;

    /** The days between start and end that hold at least one moment that can be picked. */
    private final List<Integer> days = new ArrayList<>();
    private int[] fields = new int[0];
    private final List<NumberPicker> pickers = new ArrayList<>();
    /** The values behind each picker's rows. */
    private final List<List<Integer>> values = new ArrayList<>();

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        select(startDate);
        setType(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        switch (type) {
            case TYPE_DATE_TIME: fields = new int[]{DAY, TIME}; break;
            case TYPE_YEAR_MONTH_DAY_HOUR_MINUTE: fields = new int[]{YEAR, MONTH, DAY_OF_MONTH, HOUR, MINUTE}; break;
            case TYPE_YEAR_MONTH_DAY: fields = new int[]{YEAR, MONTH, DAY_OF_MONTH}; break;
            default: fields = new int[]{DAY, HOUR, MINUTE}; break;
        }
        removeAllViews();
        pickers.clear();
        values.clear();
        for (int i = 0; i < fields.length; i++) {
            final int column = i;
            NumberPicker picker = new NumberPicker(getContext());
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPicked(column, newVal));
            addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, fields[i] == DAY ? 2f : 1f));
            pickers.add(picker);
            values.add(new ArrayList<>());
        }
        rebuild();
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = (Calendar) startDate.clone();
        rebuild();
    }

    public Calendar getEndDate() {
        return endDate != null ? endDate : endOf(startDate);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        rebuild();
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = (Calendar) startTime.clone();
        rebuild();
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = (Calendar) endTime.clone();
        rebuild();
    }

    public int getMinutesInterval() {
        return minutesInterval;
    }

    public void setMinutesInterval(int minutesInterval) {
        this.minutesInterval = Math.max(1, minutesInterval);
        rebuild();
    }

    /** The picked moment (seconds 0; 00:00 for the date-only type). */
    public Calendar getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int minute = type == TYPE_YEAR_MONTH_DAY ? 0 : selectedMinute;
        c.set(selectedDay / 10000, selectedDay / 100 % 100 - 1, selectedDay % 100, minute / 60, minute % 60, 0);
        return c;
    }

    /** Selects [date], or the nearest moment that can be picked. */
    public void setSelectedDate(Calendar date) {
        select(date);
        refresh(0);
    }

    private void select(Calendar date) {
        selectedDay = dayOf(date);
        selectedMinute = minuteOf(date);
    }

    private static Calendar endOf(Calendar start) {
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        return end;
    }

    private static int dayOf(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static int minuteOf(Calendar c) {
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /** First and last minute of [day] that lie inside the range and the daily time window. */
    private int[] minuteRange(int day) {
        int from = startTime != null ? minuteOf(startTime) : 0;
        int to = endTime != null ? minuteOf(endTime) : LAST_MINUTE_OF_DAY;
        if (day == dayOf(startDate)) from = Math.max(from, minuteOf(startDate));
        if (day == dayOf(getEndDate())) to = Math.min(to, minuteOf(getEndDate()));
        return new int[]{from, to};
    }

    private boolean onStep(int minuteOfDay) {
        return minuteOfDay % 60 % minutesInterval == 0;
    }

    /** The minutes of [day] that can be picked. */
    private List<Integer> minutes(int day) {
        int[] range = minuteRange(day);
        List<Integer> list = new ArrayList<>();
        for (int m = range[0]; m <= range[1]; m++) if (onStep(m)) list.add(m);
        return list;
    }

    private boolean hasMinute(int day) {
        int[] range = minuteRange(day);
        for (int m = range[0]; m <= range[1] && m < range[0] + 60; m++) if (onStep(m)) return true;
        return false;
    }

    /** Recomputes the days that can be picked, then every column. */
    private void rebuild() {
        days.clear();
        Calendar c = (Calendar) startDate.clone();
        int last = dayOf(getEndDate());
        for (int day = dayOf(c); day <= last; c.add(Calendar.DAY_OF_MONTH, 1), day = dayOf(c)) {
            if (type == TYPE_YEAR_MONTH_DAY || hasMinute(day)) days.add(day);
        }
        refresh(0);
    }

    private void onPicked(int column, int row) {
        apply(fields[column], values.get(column).get(row));
        refresh(column + 1);
    }

    /** Puts [value] of [field] into the selection. */
    private void apply(int field, int value) {
        switch (field) {
            case YEAR: selectedDay = value * 10000 + selectedDay % 10000; break;
            case MONTH: selectedDay = selectedDay / 10000 * 10000 + value * 100 + selectedDay % 100; break;
            case DAY_OF_MONTH: selectedDay = selectedDay / 100 * 100 + value; break;
            case DAY: selectedDay = value; break;
            case HOUR: selectedMinute = value * 60 + selectedMinute % 60; break;
            case MINUTE: selectedMinute = selectedMinute / 60 * 60 + value; break;
            default: selectedMinute = value; break;
        }
    }

    /**
     * Fills the columns from [from] on: each gets the values that fit the columns before it. Once a
     * column had to move its value down (up), the later columns take their last (first) value.
     */
    private void refresh(int from) {
        int moved = 0;
        for (int i = from; i < fields.length; i++) {
            List<Integer> options = options(fields[i]);
            values.set(i, options);
            NumberPicker picker = pickers.get(i);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            if (options.isEmpty()) {
                picker.setMaxValue(0);
                continue;
            }
            String[] labels = new String[options.size()];
            for (int j = 0; j < labels.length; j++) labels[j] = label(fields[i], options.get(j));
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setWrapSelectorWheel(false);
            int wanted = current(fields[i]);
            int row = moved < 0 ? options.size() - 1 : moved > 0 ? 0 : nearest(options, wanted);
            if (moved == 0) moved = Integer.compare(options.get(row), wanted);
            picker.setValue(row);
            apply(fields[i], options.get(row));
        }
    }

    private int current(int field) {
        switch (field) {
            case YEAR: return selectedDay / 10000;
            case MONTH: return selectedDay / 100 % 100;
            case DAY_OF_MONTH: return selectedDay % 100;
            case DAY: return selectedDay;
            case HOUR: return selectedMinute / 60;
            case MINUTE: return selectedMinute % 60;
            default: return selectedMinute;
        }
    }

    /** Row of [value], else of the first larger option, else the last row. */
    private static int nearest(List<Integer> options, int value) {
        for (int i = 0; i < options.size(); i++) if (options.get(i) >= value) return i;
        return options.size() - 1;
    }

    private List<Integer> options(int field) {
        List<Integer> list = new ArrayList<>();
        switch (field) {
            case DAY:
                list.addAll(days);
                break;
            case YEAR: case MONTH: case DAY_OF_MONTH:
                for (int day : days) {
                    boolean sameYear = day / 10000 == selectedDay / 10000;
                    boolean sameMonth = sameYear && day / 100 % 100 == selectedDay / 100 % 100;
                    int value = field == YEAR ? day / 10000 : field == MONTH ? day / 100 % 100 : day % 100;
                    boolean fits = field == YEAR || (field == MONTH ? sameYear : sameMonth);
                    if (fits && !list.contains(value)) list.add(value);
                }
                break;
            case HOUR:
                for (int m : minutes(selectedDay)) if (!list.contains(m / 60)) list.add(m / 60);
                break;
            case MINUTE:
                for (int m : minutes(selectedDay)) if (m / 60 == selectedMinute / 60) list.add(m % 60);
                break;
            default:
                list.addAll(minutes(selectedDay));
                break;
        }
        return list;
    }

    private String label(int field, int value) {
        switch (field) {
            case YEAR: return value + "年";
            case MONTH: return value + "月";
            case DAY_OF_MONTH: return value + "日";
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value / 10000, value / 100 % 100 - 1, value % 100);
                return new SimpleDateFormat("M月d日 E", Locale.CHINA).format(c.getTime());
            case HOUR: return String.format(Locale.ROOT, "%02d时", value);
            case MINUTE: return String.format(Locale.ROOT, "%02d分", value);
            default: return String.format(Locale.ROOT, "%02d:%02d", value / 60, value % 60);
        }
    }
}
