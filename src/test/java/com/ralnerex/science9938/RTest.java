/*
 * Checks by reflection that each nested class of R holds only static int ids with top byte 0x7f,
 * one second byte shared by all its fields but no other class, and no repeated id.
 */
package com.ralnerex.science9938;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClassWithoutRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f040001 the shift and mask give type byte 0x04.
                int idType = (id >> 16) & 0xff;
                // The first field of each class sets its type byte, since a masked byte is never
                // below zero.
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " shares its type byte", types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
