/*
 * Persists the "my member" page state in one Preferences DataStore: a shown flag for the member
 * activity, a member string, and four profile answers (job title, working years, interest
 * direction, study objective). All state lives in the companion object, so callers use the class
 * name and every call shares the same store. Each setter opens its own edit transaction inside
 * runBlocking, so the calling thread waits until that key is written. Nothing here reads values
 * back, so readers collect myMemberDS.data with the public keys.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.datahelper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.core.app.BaseApplication
import kotlinx.coroutines.runBlocking

/**
 * Preferences DataStore for the "my member" page; every write blocks until it is stored.
 **/
class MyMemberDataStore {
    companion object {
        private const val MY_MEMBER = "myMember"

        /**
         * The delegate creates the store once and returns that same instance on later reads, so
         * every getter call below reaches one shared store.
         */
        private val Context.myMemberDS: DataStore<Preferences> by preferencesDataStore(name = MY_MEMBER)

        /**
         * Inside the getter the Context receiver selects the private extension above, not this
         * property, so the application context supplies the store without recursion.
         */
        val myMemberDS: DataStore<Preferences>
            get() = BaseApplication.getContext().myMemberDS


        val MY_MEMBER_ACTIVITY_SHOW = booleanPreferencesKey("myMemberActivityShow")
        /**
         * Holds a whole member record as one string; nothing here parses it.
         */
        val MY_MEMBER_DATA = stringPreferencesKey("my_member")
        private const val MY_MEMBER_JOB_TITLE = "my_member_job_title"
        private const val MY_MEMBER_WORKING_YEARS = "my_member_working_years"
        private const val MY_MEMBER_INTEREST_DIRECTION = "my_member_interest_direction"
        private const val MY_MEMBER_STUDY_OBJECTIVE = "my_member_study_objective"

        val JOB_TITLE = stringPreferencesKey(MY_MEMBER_JOB_TITLE)
        val WORKING_YEAR = stringPreferencesKey(MY_MEMBER_WORKING_YEARS)
        val INTEREST_DIRECTION = stringPreferencesKey(MY_MEMBER_INTEREST_DIRECTION)
        val STUDY_OBJECTIVE = stringPreferencesKey(MY_MEMBER_STUDY_OBJECTIVE)

        /**
         * Each setter runs a separate edit, so updating several fields costs one blocking write
         * per field rather than one combined transaction.
         */
        fun setMyMemberData(s: String) {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[MY_MEMBER_DATA] = s
                }
            }
        }

       fun setMyMemberActivityShow(boolean: Boolean) {
           runBlocking {
               myMemberDS.edit { preferences ->
                   preferences[MY_MEMBER_ACTIVITY_SHOW] = boolean
               }
           }
       }

        fun setJobTitle(title: String) {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[JOB_TITLE] = title
                }
            }
        }

        /**
         * Clearing writes an empty string instead of removing the key, so readers see "" rather
         * than null; the other three clear methods behave the same way.
         */
        fun clearJobTitle() {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[JOB_TITLE] = ""
                }
            }
        }

        fun setWorkingYears(year: String) {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[WORKING_YEAR] = year
                }
            }
        }

        fun clearWorkingYears() {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[WORKING_YEAR] = ""
                }
            }
        }

        fun setInterestDirection(directions: String) {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[INTEREST_DIRECTION] = directions
                }
            }
        }

        fun clearInterestDirection() {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[INTEREST_DIRECTION] = ""
                }
            }
        }

        fun setStudyObjective(objects: String) {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[STUDY_OBJECTIVE] = objects
                }
            }
        }

        fun clearStudyObjective() {
            runBlocking {
                myMemberDS.edit { preferences ->
                    preferences[STUDY_OBJECTIVE] = ""
                }
            }
        }

    }
}
