/*
 * Tap event row: AutoEvent columns plus x, y and repeatClickPositionRandomMaxOffset.
 */
package com.zalveria.laindianqi.data.db.entity;

import androidx.room.Entity;

@Entity
public class AutoClickEvent extends AutoEvent {
    public int x;
    public int y;
    public int repeatClickPositionRandomMaxOffset;
}
