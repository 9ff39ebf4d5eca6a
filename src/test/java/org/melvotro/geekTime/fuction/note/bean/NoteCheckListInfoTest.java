/*
 * Plain JUnit round trip through Java serialization of a note check list item holding a note, an
 * extra and user info. The user info's phone and device are inner-class instances bound to it. If
 * any object in the graph is not Serializable, writeObject throws NotSerializableException and the
 * test fails. Reading the nickname back shows the graph survived.
 */
package org.melvotro.geekTime.fuction.note.bean;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

public class NoteCheckListInfoTest {

    /** A list item with its user's info, as the note check page builds the user's own note, goes through serialization whole. */
    @Test
    public void itemWithUserInfoSerializes() throws Exception {
        NoteCheckUserInfo user = new NoteCheckUserInfo();
        user.setNickname("Ann");
        // user.new creates the inner instance bound to user, so serializing it also serializes its
        // enclosing user.
        user.setPhone(user.new UserPhone());
        user.setDevices(user.new UserDevice());
        NoteCheckListInfo item = new NoteCheckListInfo();
        item.setNote(new NoteInfo());
        item.setExtra(new NoteCheckExtra());
        item.setUserInfo(user);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        // readObject rebuilds the whole graph from the bytes written above.
        NoteCheckListInfo read = (NoteCheckListInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Ann", read.getUserInfo().getNickname());
    }
}
