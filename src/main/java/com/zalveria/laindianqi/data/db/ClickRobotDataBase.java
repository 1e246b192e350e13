/*
 * Room database with one table per listed entity class (scripts, tap events, swipe events) and a
 * DAO getter for each; exportSchema = false skips writing schema files.
 */
package com.zalveria.laindianqi.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent;
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent;
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity;

@Database(entities = {AutoScriptEntity.class, AutoClickEvent.class, AutoMoveEvent.class}, version = 1, exportSchema = false)
public abstract class ClickRobotDataBase extends RoomDatabase {
    // volatile so a value stored by one thread is seen by the others.
    public static volatile ClickRobotDataBase instance;

    public abstract ScriptDao scriptDao();

    public abstract ClickEventDao clickEventDao();

    public abstract MoveEventDao moveEventDao();
}
