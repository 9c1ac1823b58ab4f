/*
 * Uses reflection to check that every field in each nested class of R is a public static final
 * int, has 0x7f as its top byte and has a second byte shared within its class and by no other
 * class.
 */
package com.vellator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/**
 * Checks the rule of the resource ID table: package 0x7f, one type byte per class, unique ids.
 */
public class RTest {

    @Test
    public void idsFollowThePackageTypeEntryRule() throws IllegalAccessException {
        Map<Integer, String> classOfType = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // Stays null until the first field is read, so the first id of a class fixes the type
            // byte the others must match.
            Integer typeByte = null;
            for (Field f : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + f.getName();
                int mods = f.getModifiers();
                assertTrue(name, Modifier.isPublic(mods) && Modifier.isStatic(mods) && Modifier.isFinal(mods));
                assertEquals(name, int.class, f.getType());
                int id = f.getInt(null);
                // The unsigned shift keeps the sign out, so 0x7f0b0012 >>> 24 gives 0x7f.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // For 0x7f0b0012 this gives 0x0b.
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name + " type byte", (int) typeByte, idType);
                assertTrue(name + " duplicate id", ids.add(id));
            }
            // put returns the class that held this type byte before, or null if none did.
            String other = classOfType.put(typeByte, type.getSimpleName());
            assertEquals(type.getSimpleName() + " shares its type byte", null, other);
        }
    }
}
