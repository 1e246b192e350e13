/*
 * Room access to script rows only; their events live in separate tables and are read and written
 * by ScriptRepository.
 */
package com.zalveria.laindianqi.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity;
import java.util.List;

/** A duplicate name makes insert and update throw (unique index, ABORT). */
@Dao
public interface ScriptDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(AutoScriptEntity script);

    /**
     * Returns the number of rows changed, 0 when no row has this id; ScriptRepository.save then
     * inserts instead.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(AutoScriptEntity script);

    @Delete
    void delete(AutoScriptEntity script);

    @Query("SELECT * FROM AutoScriptEntity ORDER BY id")
    List<AutoScriptEntity> getAll();

    /**
     * Newest updateTime first; scripts saved in the same millisecond fall back to the higher id.
     */
    @Query("SELECT * FROM AutoScriptEntity ORDER BY updateTime DESC, id DESC LIMIT :limit")
    List<AutoScriptEntity> getRecent(int limit);
}
