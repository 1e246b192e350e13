/*
 * Room access to the tap event rows of one script; ScriptRepository clears them with
 * deleteByScript and writes them again with insert on every save.
 */
package com.zalveria.laindianqi.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent;
import java.util.List;

@Dao
public interface ClickEventDao {
    @Insert
    long insert(AutoClickEvent event);

    @Delete
    void delete(AutoClickEvent event);

    @Query("DELETE FROM AutoClickEvent WHERE scriptId = :scriptId")
    void deleteByScript(long scriptId);

    /**
     * `index` is quoted because INDEX is an SQL keyword.
     */
    @Query("SELECT * FROM AutoClickEvent WHERE scriptId = :scriptId ORDER BY `index`")
    List<AutoClickEvent> getByScript(long scriptId);
}
