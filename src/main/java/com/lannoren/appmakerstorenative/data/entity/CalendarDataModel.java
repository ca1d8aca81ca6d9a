package com.lannoren.appmakerstorenative.data.entity;

import java.util.ArrayList;

public class CalendarDataModel {

    public static class CalendarData {
    }

    public static class CalendarDataList extends ArrayList<CalendarData> {
    }
}
