/*
 * Swipe event row: AutoEvent columns plus start and end coordinates.
 */
package com.zalveria.laindianqi.data.db.entity;

import androidx.room.Entity;

@Entity
public class AutoMoveEvent extends AutoEvent {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
