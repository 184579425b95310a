/*
 * Supplies Room with schema migrations that each advance the database by exactly one version. The
 * step from 2 to 3 rewrites the options JSON of one menu_page row per language. The step from 14
 * to 15 runs the SQL strings produced by QueryMigrations.updateDomain. Every other step gets a
 * migration whose migrate body does nothing. buildLegacyMigration picks among these by the target
 * version dbVersion + 1: it returns one of the two shared companion objects or builds a fresh
 * empty one, so a path from 1 to 15 takes fourteen migrations, one per step. The companion
 * migrations keep no state of their own and write only through the database handle that Room
 * passes to migrate.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Provides an override of buildLegacyMigration from CustomMigrations and adds no fields, so one
 * instance serves any number of calls.
 */
class LegacyMigrations : CustomMigrations() {

    /**
     * Returns a migration whose start version is always dbVersion and whose end version is always
     * dbVersion + 1, in all three branches. For example, dbVersion 2 gives MIGRATION_2_3 (2 to 3),
     * dbVersion 14 gives MIGRATION_14_15 (14 to 15), and dbVersion 7 gives a new empty
     * Migration(7, 8).
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // The match is on the version being reached rather than the one being left, so each case
        // label is one higher than the start version of the migration it returns; a new data fix
        // for the step from 20 to 21 would need the label 21.
        return when (dbVersion + 1) {
            // Returns the same companion instance on every call with dbVersion 2, so repeated
            // calls do not build new migration objects.
            3 -> MIGRATION_2_3
            // Reached only when dbVersion is 14; the returned object's version pair (14, 15)
            // agrees with the span the else branch would have produced, so the mapping stays one
            // step wide.
            15 -> MIGRATION_14_15
            else -> object : Migration(dbVersion, dbVersion + 1) {
                // An empty migrate only advances the version number. Room still checks the
                // resulting schema against its entities after migrating, so any step whose tables
                // actually changed needs its own case above instead of falling through here.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
        }
    }

    /**
     * Both named migrations live here as single shared values, created once and reused by every
     * LegacyMigrations instance.
     */
    companion object {

        /**
         * Moves the database from version 2 to 3 by overwriting content only; no table or column
         * is created or altered, so the schema is the same on both sides of the step.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // Runs five independent UPDATE statements, one each for the languages en, es, fr, it
            // and pt, in that order. An UPDATE whose WHERE clause matches no row changes nothing
            // and raises no error, so a missing language row is simply left alone. Each statement
            // replaces the whole options value rather than merging into it.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Replaces options for the English general-information row with a seven-entry JSON
                // array, held inside a single-quoted SQL string literal. Any ASCII apostrophe
                // added to a title here must be doubled, or it would end the literal early. Every
                // entry's order is a quoted string, not a number. The entries are not listed in
                // ascending order of that field (id 1744 with 300 comes after 500), and ids 1752
                // and 1754 both use 200. The id 1751 entry reuses the a-icon--best icon of id
                // 1744.
                database.execSQL("UPDATE menu_page SET options = '[\n" +
                        "      {\n" +
                        "        \"id\": \"1750\",\n" +
                        "        \"order\": \"100\",\n" +
                        "        \"iconClass\": \"a-icon--passport\",\n" +
                        "        \"title\": \"Travel Advice\",\n" +
                        "        \"shortTitle\": \"Travel Advice\",\n" +
                        "        \"slug\": \"travel-advice\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1752\",\n" +
                        "        \"order\": \"200\",\n" +
                        "        \"iconClass\": \"a-icon--wallet\",\n" +
                        "        \"title\": \"Prices\",\n" +
                        "        \"shortTitle\": \"Prices\",\n" +
                        "        \"slug\": \"prices\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1754\",\n" +
                        "        \"order\": \"200\",\n" +
                        "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                        "        \"title\": \"Weather\",\n" +
                        "        \"shortTitle\": \"Weather\",\n" +
                        "        \"slug\": \"weather\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1748\",\n" +
                        "        \"order\": \"400\",\n" +
                        "        \"iconClass\": \"a-icon--date\",\n" +
                        "        \"title\": \"Public Holidays\",\n" +
                        "        \"shortTitle\": \"Public Holidays\",\n" +
                        "        \"slug\": \"public-holidays\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1749\",\n" +
                        "        \"order\": \"500\",\n" +
                        "        \"iconClass\": \"a-icon--shop\",\n" +
                        "        \"title\": \"Opening Hours\",\n" +
                        "        \"shortTitle\": \"Opening Hours\",\n" +
                        "        \"slug\": \"opening-hours\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1744\",\n" +
                        "        \"order\": \"300\",\n" +
                        "        \"iconClass\": \"a-icon--best\",\n" +
                        "        \"title\": \"History\",\n" +
                        "        \"shortTitle\": \"History\",\n" +
                        "        \"slug\": \"history\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1751\",\n" +
                        "        \"order\": \"450\",\n" +
                        "        \"iconClass\": \"a-icon--best\",\n" +
                        "        \"title\": \"Language\",\n" +
                        "        \"shortTitle\": \"Language\",\n" +
                        "        \"slug\": \"language\",\n" +
                        "        \"options\": null\n" +
                        "      }\n" +
                        "    ]' WHERE \"slug\"=\"general-information\" AND \"language\"=\"en\";")

                // Writes the Spanish informacion-general row with seven entries. The shared ids
                // 1750, 1752, 1754, 1748, 1749 and 1744 keep the same order and iconClass values
                // as in English and differ only in localized title, shortTitle and slug. The
                // seventh entry is id 5578 with order 12000 and a-icon--frame, in place of the
                // 1751 entry. Its title and shortTitle end with a trailing space that is stored
                // exactly as written.
                database.execSQL(
                    "UPDATE menu_page SET options = '[\n" +
                            "      {\n" +
                            "        \"id\": \"1750\",\n" +
                            "        \"order\": \"100\",\n" +
                            "        \"iconClass\": \"a-icon--passport\",\n" +
                            "        \"title\": \"Documentación necesaria\",\n" +
                            "        \"shortTitle\": \"Documentación necesaria\",\n" +
                            "        \"slug\": \"documentacion-necesaria\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1752\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--wallet\",\n" +
                            "        \"title\": \"Precios\",\n" +
                            "        \"shortTitle\": \"Precios\",\n" +
                            "        \"slug\": \"precios\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1754\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                            "        \"title\": \"El tiempo\",\n" +
                            "        \"shortTitle\": \"El tiempo\",\n" +
                            "        \"slug\": \"el-tiempo\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1748\",\n" +
                            "        \"order\": \"400\",\n" +
                            "        \"iconClass\": \"a-icon--date\",\n" +
                            "        \"title\": \"Días festivos\",\n" +
                            "        \"shortTitle\": \"Días festivos\",\n" +
                            "        \"slug\": \"dias-festivos\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1749\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--shop\",\n" +
                            "        \"title\": \"Horario comercial\",\n" +
                            "        \"shortTitle\": \"Horario comercial\",\n" +
                            "        \"slug\": \"horario-comercial\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1744\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Historia\",\n" +
                            "        \"shortTitle\": \"Historia\",\n" +
                            "        \"slug\": \"historia\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"5578\",\n" +
                            "        \"order\": \"12000\",\n" +
                            "        \"iconClass\": \"a-icon--frame\",\n" +
                            "        \"title\": \"Películas y series \",\n" +
                            "        \"shortTitle\": \"Películas y series \",\n" +
                            "        \"slug\": \"peliculas-rodadas-madrid\",\n" +
                            "        \"options\": null\n" +
                            "      }\n" +
                            "    ]' WHERE \"slug\"=\"informacion-general\" AND \"language\"=\"es\";"
                )

                // Writes the French informations-pratiques row with only six entries, because
                // there is no id 1751 or other extra item. The title Horaires d’ouverture uses a
                // typographic apostrophe rather than an ASCII single quote, so it does not end the
                // surrounding SQL string literal. The first title and shortTitle keep a trailing
                // space inside the stored JSON.
                database.execSQL(
                    "UPDATE menu_page SET options = '[\n" +
                            "      {\n" +
                            "        \"id\": \"1750\",\n" +
                            "        \"order\": \"100\",\n" +
                            "        \"iconClass\": \"a-icon--passport\",\n" +
                            "        \"title\": \"Documents importants \",\n" +
                            "        \"shortTitle\": \"Documents importants \",\n" +
                            "        \"slug\": \"documentation-necessaire\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1752\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--wallet\",\n" +
                            "        \"title\": \"Prix\",\n" +
                            "        \"shortTitle\": \"Prix\",\n" +
                            "        \"slug\": \"prix\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1754\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                            "        \"title\": \"Climat\",\n" +
                            "        \"shortTitle\": \"Climat\",\n" +
                            "        \"slug\": \"le-temps\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1748\",\n" +
                            "        \"order\": \"400\",\n" +
                            "        \"iconClass\": \"a-icon--date\",\n" +
                            "        \"title\": \"Jours fériés\",\n" +
                            "        \"shortTitle\": \"Jours fériés\",\n" +
                            "        \"slug\": \"jours-feries\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1749\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--shop\",\n" +
                            "        \"title\": \"Horaires d’ouverture\",\n" +
                            "        \"shortTitle\": \"Horaires d’ouverture\",\n" +
                            "        \"slug\": \"horaires-commerces\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1744\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Histoire\",\n" +
                            "        \"shortTitle\": \"Histoire\",\n" +
                            "        \"slug\": \"histoire\",\n" +
                            "        \"options\": null\n" +
                            "      }\n" +
                            "    ]' WHERE \"slug\"=\"informations-pratiques\" AND \"language\"=\"fr\";"
                )

                // Writes the Italian informazioni-generali row with the same seven ids, order
                // values and icons as the English array, including id 1751 at order 450. Only the
                // localized title, shortTitle and slug differ, so the two arrays line up entry for
                // entry.
                database.execSQL(
                    "UPDATE menu_page SET options = '[\n" +
                            "      {\n" +
                            "        \"id\": \"1750\",\n" +
                            "        \"order\": \"100\",\n" +
                            "        \"iconClass\": \"a-icon--passport\",\n" +
                            "        \"title\": \"Documentazione necessaria\",\n" +
                            "        \"shortTitle\": \"Documentazione necessaria\",\n" +
                            "        \"slug\": \"documentazione-necessaria\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1752\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--wallet\",\n" +
                            "        \"title\": \"Prezzi\",\n" +
                            "        \"shortTitle\": \"Prezzi\",\n" +
                            "        \"slug\": \"prezzi\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1754\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                            "        \"title\": \"Il tempo\",\n" +
                            "        \"shortTitle\": \"Il tempo\",\n" +
                            "        \"slug\": \"il-tempo\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1748\",\n" +
                            "        \"order\": \"400\",\n" +
                            "        \"iconClass\": \"a-icon--date\",\n" +
                            "        \"title\": \"Giorni festivi\",\n" +
                            "        \"shortTitle\": \"Giorni festivi\",\n" +
                            "        \"slug\": \"giorni-festivi\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1749\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--shop\",\n" +
                            "        \"title\": \"Orario commerciale\",\n" +
                            "        \"shortTitle\": \"Orario commerciale\",\n" +
                            "        \"slug\": \"orario-commerciale\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1744\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Storia\",\n" +
                            "        \"shortTitle\": \"Storia\",\n" +
                            "        \"slug\": \"storia\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1751\",\n" +
                            "        \"order\": \"450\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Lingua\",\n" +
                            "        \"shortTitle\": \"Lingua\",\n" +
                            "        \"slug\": \"lingua\",\n" +
                            "        \"options\": null\n" +
                            "      }\n" +
                            "    ]' WHERE \"slug\"=\"informazioni-generali\" AND \"language\"=\"it\";"
                )

                // Writes the Portuguese informacao-geral row with eight entries, the largest array
                // here. It adds id 1753 with order 250 and a-icon--euro, placed between the 1754
                // and 1748 entries. Otherwise it carries the same ids as English, including 1751
                // at order 450. The WHERE clause matches on both slug and language, so a row with
                // the same slug in another language is not touched.
                database.execSQL(
                    "UPDATE menu_page SET options = '[\n" +
                            "      {\n" +
                            "        \"id\": \"1750\",\n" +
                            "        \"order\": \"100\",\n" +
                            "        \"iconClass\": \"a-icon--passport\",\n" +
                            "        \"title\": \"Documentação necessária\",\n" +
                            "        \"shortTitle\": \"Documentação necessária\",\n" +
                            "        \"slug\": \"documentacao-necessaria\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1752\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--wallet\",\n" +
                            "        \"title\": \"Preços\",\n" +
                            "        \"shortTitle\": \"Preços\",\n" +
                            "        \"slug\": \"precos\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1754\",\n" +
                            "        \"order\": \"200\",\n" +
                            "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                            "        \"title\": \"Tempo\",\n" +
                            "        \"shortTitle\": \"Tempo\",\n" +
                            "        \"slug\": \"tempo\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1753\",\n" +
                            "        \"order\": \"250\",\n" +
                            "        \"iconClass\": \"a-icon--euro\",\n" +
                            "        \"title\": \"Moeda\",\n" +
                            "        \"shortTitle\": \"Moeda\",\n" +
                            "        \"slug\": \"moeda\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1748\",\n" +
                            "        \"order\": \"400\",\n" +
                            "        \"iconClass\": \"a-icon--date\",\n" +
                            "        \"title\": \"Feriados\",\n" +
                            "        \"shortTitle\": \"Feriados\",\n" +
                            "        \"slug\": \"feriados\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1749\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--shop\",\n" +
                            "        \"title\": \"Horário comercial\",\n" +
                            "        \"shortTitle\": \"Horário comercial\",\n" +
                            "        \"slug\": \"horario-comercial\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1744\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"História\",\n" +
                            "        \"shortTitle\": \"História\",\n" +
                            "        \"slug\": \"historia\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"1751\",\n" +
                            "        \"order\": \"450\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Idioma\",\n" +
                            "        \"shortTitle\": \"Idioma\",\n" +
                            "        \"slug\": \"idioma\",\n" +
                            "        \"options\": null\n" +
                            "      }\n" +
                            "    ]' WHERE \"slug\"=\"informacao-geral\" AND \"language\"=\"pt\";"
                )
            }
        }

        /**
         * Moves the database from version 14 to 15; like MIGRATION_2_3 it runs only data
         * statements and declares no schema change.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            // Runs the statements one at a time in the order QueryMigrations.updateDomain yields
            // them. If an earlier statement throws, the later ones are never reached for this
            // call. If the result is empty, the step changes no data and only the version
            // advances.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Passes both host names as fixed literals, so every database upgraded through
                // this step gets the same substitution; each element is passed to execSQL
                // unchanged as a full SQL statement.
                QueryMigrations.updateDomain("old-site.example", "new-site.example")
                    .forEach { database.execSQL(it) }
            }
        }

    }
}
