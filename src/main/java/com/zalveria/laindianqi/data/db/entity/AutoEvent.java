package com.zalveria.laindianqi.data.db.entity;

import androidx.databinding.ObservableBoolean;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** Fields shared by tap and swipe events; index is the place in the script's list. */
public abstract class AutoEvent {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long scriptId;
    public int index;
    public long duration;
    public long repeatGap;
    public int repeatCount;
    public long repeatGapRandomMaxOffset;
    public int mode;
    @Ignore
    public final ObservableBoolean selected = new ObservableBoolean();
}
