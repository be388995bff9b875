package net.norlera.sky.utils;

import java.time.Month;
import java.time.MonthDay;

import net.norlera.sky.FromTheSkiesMod;

public class HolidayUtils {
    /**
     * True on 1 April, and on any day when FOOL=true is set.
     */
    public static boolean isAprilFools() {
        return FromTheSkiesMod.IS_FOOL || MonthDay.now().equals(MonthDay.of(Month.APRIL, 1));
    }
}
