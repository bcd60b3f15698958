package com.lanmenix.panic.data;

import java.util.ArrayList;

public interface DataInterface {
    public ArrayList<DiaryEntry> getRecord(int month, long year, long offset);
}
