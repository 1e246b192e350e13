/*
 * Room row for a script; the unique name index makes inserting or renaming to a taken name abort,
 * and updateTime drives the recent list.
 */
package com.zalveria.laindianqi.data.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import java.util.ArrayList;
import java.util.List;

/** A saved script; events are loaded and saved by ScriptRepository. */
@Entity(indices = @Index(value = "name", unique = true))
public class AutoScriptEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name = "";
    public long eventGap;
    public long eventGapRandomMaxOffset;
    public long repeatGap;
    public int repeatCount;
    public long repeatGapRandomMaxOffset;
    public int mode;
    public long updateTime;
    /**
     * Not a column, so a row read straight from ScriptDao has an empty list until it is filled.
     */
    @Ignore
    public final List<AutoEvent> events = new ArrayList<>();
}
