/*
 * Room access to swipe event rows, mirroring ClickEventDao: ScriptRepository deletes a script's
 * rows and reinserts them in list order on save.
 */
package com.zalveria.laindianqi.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent;
import java.util.List;

@Dao
public interface MoveEventDao {
    @Insert
    long insert(AutoMoveEvent event);

    @Delete
    void delete(AutoMoveEvent event);

    @Query("DELETE FROM AutoMoveEvent WHERE scriptId = :scriptId")
    void deleteByScript(long scriptId);

    /**
     * ScriptRepository merges these with the tap events by the same index.
     */
    @Query("SELECT * FROM AutoMoveEvent WHERE scriptId = :scriptId ORDER BY `index`")
    List<AutoMoveEvent> getByScript(long scriptId);
}
