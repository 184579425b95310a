/*
 * Checks that a menu_page table left at version 2 reaches AppDatabase.VERSION when opened through
 * AppModule.providesDatabase. After the upgrade, the general information page in each of five
 * languages holds option id 1750. The Spanish and Portuguese pages hold extra ids. An unrelated
 * page keeps its options, and old-site URLs are moved to the new domain. It also checks that a
 * no-op step spans one version.
 */
package com.braririo.app.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.braririo.app.App
import com.braririo.app.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyMigrationsTest {

    /**
     * The general information slug for each language checked. Each pair gets one row before the
     * upgrade and is looked up after it.
     */
    private val generalInformation = mapOf(
        "en" to "general-information",
        "es" to "informacion-general",
        "fr" to "informations-pratiques",
        "it" to "informazioni-generali",
        "pt" to "informacao-geral"
    )

    @Test
    fun databaseLeftAtVersionTwoIsBroughtToTheCurrentVersion() {
        val app = RuntimeEnvironment.getApplication() as App
        // The app's open database is closed and its file deleted. This lets the hand-made version
        // 2 file take its place; otherwise Room would find a file already at the current version.
        app.database.close()
        app.deleteDatabase(AppDatabase.NAME)
        // The table is made by hand with the same columns and key as MenuPage, as an older install
        // would have left it.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppDatabase.NAME), null).use { old ->
            old.execSQL(
                "CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, " +
                        "PRIMARY KEY(slug, language))"
            )
            generalInformation.forEach { (language, slug) -> old.insert(menuPage(slug, language, "[]")) }
            old.insert(menuPage("museums", "en", "[]"))
            old.insert(menuPage("links", "en", "https://old-site.example/a, https://old-site.example/b"))
            // Setting the user version to 2 makes Room run every step from 2 onward when the file
            // is next opened.
            old.version = 2
        }

        // This is a fresh Room instance built the same way as in the app. Asking for the writable
        // database runs the pending steps.
        val database = AppModule.providesDatabase(app).openHelper.writableDatabase

        assertEquals(AppDatabase.VERSION, database.version)
        // Every row is read into a map keyed by the slug and language pair, the table's primary
        // key.
        val options = database.query("SELECT slug, language, options FROM menu_page").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .associate { (it.getString(0) to it.getString(1)) to it.getString(2) }
        }
        generalInformation.forEach { (language, slug) ->
            assertTrue(options.getValue(slug to language).contains("\"id\": \"1750\""))
        }
        assertTrue(options.getValue("informacion-general" to "es").contains("\"id\": \"5578\""))
        assertTrue(options.getValue("informacao-geral" to "pt").contains("\"id\": \"1753\""))
        // A slug outside the general information pages keeps its empty options.
        assertEquals("[]", options.getValue("museums" to "en"))
        // Both old-site URLs in one value change, since SQL REPLACE rewrites every match in the
        // string.
        assertEquals(
            "https://new-site.example/a, https://new-site.example/b",
            options.getValue("links" to "en")
        )
    }

    @Test
    fun noOpStepsGoFromTheirVersionToTheNext() {
        // Step 5 is expected to run from version 5 to 6, one version apiece.
        val step = LegacyMigrations().buildLegacyMigration(5)
        assertEquals(5, step.startVersion)
        assertEquals(6, step.endVersion)
    }

    /**
     * insertOrThrow makes a failed insert, such as a duplicate key, fail the test at once.
     */
    private fun SQLiteDatabase.insert(values: ContentValues) = insertOrThrow("menu_page", null, values)

    private fun menuPage(slug: String, language: String, options: String) = ContentValues().apply {
        put("slug", slug)
        put("language", language)
        put("options", options)
    }

}
