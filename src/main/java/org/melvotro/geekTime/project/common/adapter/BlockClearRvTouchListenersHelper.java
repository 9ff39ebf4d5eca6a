/*
 * Empties a RecyclerView's internal list of item decorations or of item touch listeners by
 * reflection on its private fields. Each method looks up the field on the runtime class first and
 * then on its direct superclass, so it also works for a subclass one level down. If neither class
 * declares the field, or access fails, the stack trace is printed and the view is left unchanged.
 */
package org.melvotro.geekTime.project.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 描    述：通过反射清空 RecyclerView 的分割线和 item 触摸监听
 */
public class BlockClearRvTouchListenersHelper {

    /**
     * Clears the list in place, so the RecyclerView keeps the same list object. A null view or a
     * null list does nothing.
     */
    public static void clearRvDecorations(RecyclerView recyclerView){
        if(recyclerView!=null){
            Field field = null;
            try {
                field = recyclerView.getClass().getDeclaredField("mItemDecorations");
            } catch (NoSuchFieldException e) {
                try {
                    field  = recyclerView.getClass().getSuperclass().getDeclaredField("mItemDecorations");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (field!=null){
                try {
                    field.setAccessible(true);
                    ArrayList mOnItemTouchListeners = (ArrayList) field.get(recyclerView);
                    if(mOnItemTouchListeners!=null){
                        mOnItemTouchListeners.clear();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Uses the same two-step lookup as clearRvDecorations, but on the item touch listener list.
     */
    public static void clearRvTouchListeners(RecyclerView recyclerView){
        if(recyclerView!=null){
            Field field = null;
            try {
                field = recyclerView.getClass().getDeclaredField("mOnItemTouchListeners");
            } catch (NoSuchFieldException e) {
                try {
                    field  = recyclerView.getClass().getSuperclass().getDeclaredField("mOnItemTouchListeners");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (field!=null){
                try {
                    field.setAccessible(true);
                    ArrayList mOnItemTouchListeners = (ArrayList) field.get(recyclerView);
                    if(mOnItemTouchListeners!=null){
                        mOnItemTouchListeners.clear();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
