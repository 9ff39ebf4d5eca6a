/*
 * Names four Preferences DataStore files and declares one Context extension for each, backed by
 * the preferencesDataStore delegate, so each name maps to a single shared store.
 */
package org.melvotro.geekTimeKtx.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Each name is a separate file on disk, so renaming one opens an empty store and leaves the old
 * values unread.
 */
const val DS_FILE_NAME_USER_PREFERENCE = "ds_file_name_user_preference"
const val DS_FILE_NAME_NOTE_EXPLAIN_DIALOG = "ds_file_name_note_explain_dialog"
const val DS_LAST_CHOOSE_INFO_Q_CHANNEL_ID = "ds_last_choose_info_q_channel_id"
const val DS_LAST_CHOOSE_INFO_Q_LABEL = "ds_last_choose_info_q_label"
val Context.userPreferenceDataStore: DataStore<Preferences>
        by preferencesDataStore(name = DS_FILE_NAME_USER_PREFERENCE)
val Context.noteExplainDialogDataStore: DataStore<Preferences>
        by preferencesDataStore(name = DS_FILE_NAME_NOTE_EXPLAIN_DIALOG)

val Context.lastChooseInfoQChannelId: DataStore<Preferences>
        by preferencesDataStore(name = DS_LAST_CHOOSE_INFO_Q_CHANNEL_ID)

val Context.lastChooseInfoQLabel: DataStore<Preferences>
        by preferencesDataStore(name = DS_LAST_CHOOSE_INFO_Q_LABEL)
