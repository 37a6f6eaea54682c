/*
 * Keeps one user profile in the `profile` table and reads it back through Room. The constructor
 * builds two reusable statements: an insert-or-replace adapter that binds each Profile field to
 * one of fourteen positional parameters, and a shared DELETE. When binding, dates become ISO text,
 * gender goes through GenderConverter and the nested settings and participant objects become JSON.
 * observeProfile and getProfile run the same single-row SELECT and rebuild a Profile by column
 * name, the first as LiveData that re-queries on table changes and the second as a suspend call.
 * insertProfile and deleteAll run their write inside a transaction off the main thread, and every
 * JSON step goes through one lazily cached JsonConverters instance.
 */
package app.event.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import converters.JsonConverters;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import gender.GenderConverter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.shared.data.model.Gender;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.support.MultiInsertAdapter;
import support.RoomCoroutines;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class ProfileRoomDao implements ProfileDao {
   /**
    * Cached converter instance; this file reads and fills it only through getConverters, which
    * sets it under the DAO's monitor on first use.
    */
   public JsonConverters converters;
   public final RoomDatabase database;
   /**
    * Built once in the constructor and reused by every insertProfile call, so the SQL text and
    * binding order are defined in one place.
    */
   public final MultiInsertAdapter<Profile> insertAdapter;
   /**
    * Reusable DELETE; each use must acquire it and hand it back with release, which deleteAll does
    * on both its success and failure paths.
    */
   public final SharedSQLiteStatement clearStatement;

   public ProfileRoomDao(RoomDatabase database) {
      this.database = database;
      // Because of OR REPLACE, inserting a profile that collides with an existing row on a
      // uniqueness constraint overwrites that row instead of failing.
      this.insertAdapter = new MultiInsertAdapter<Profile>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `profile` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`pincode`,`gender`,`avatar_url`,`is_private`,`event_settings`,`participant`,`following_count`,`followers_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Profile entity) {
            // Parameter indexes are 1-based and must match the column order in createQuery;
            // nullable text fields bind SQL NULL rather than an empty string.
            statement.bindLong(1, entity.id);
            if (entity.firstName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.firstName);
            }

            if (entity.lastName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.lastName);
            }

            // dates are stored as ISO-8601 local dates
            Objects.requireNonNull(getConverters(ProfileRoomDao.this));
            LocalDate dateOfBirth = entity.dateOfBirth;
            String tmp = dateOfBirth == null ? null : dateOfBirth.format(DateTimeFormatter.ISO_LOCAL_DATE);
            if (tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, tmp);
            }

            if (entity.email == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.email);
            }

            if (entity.country == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.country);
            }

            if (entity.pincode == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.pincode);
            }

            // A null encoding from GenderConverter is stored as SQL NULL.
            String tmp_1 = GenderConverter.encodeGender(entity.gender);
            if (tmp_1 == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmp_1);
            }

            if (entity.avatarUrl == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.avatarUrl);
            }

            // Booleans are stored as 1 or 0; both readers treat any non-zero value as true.
            int tmp_2 = entity.isPrivate ? 1 : 0;
            statement.bindLong(10, tmp_2);
            // Nested objects are serialized with the JSON adapter for their class; a null field
            // skips serialization and binds NULL.
            JsonConverters settingsConverters = getConverters(ProfileRoomDao.this);
            EventSettings eventSettings = entity.eventSettings;
            Objects.requireNonNull(settingsConverters);
            String tmp_3 = eventSettings == null ? null : settingsConverters.json.adapter(EventSettings.class).toJson(eventSettings);
            if (tmp_3 == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, tmp_3);
            }

            JsonConverters participantConverters = getConverters(ProfileRoomDao.this);
            Participant participant = entity.participant;
            Objects.requireNonNull(participantConverters);
            String tmp_4 = participant == null ? null : participantConverters.json.adapter(Participant.class).toJson(participant);
            if (tmp_4 == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, tmp_4);
            }

            // Counts are widened to long for binding and read back with getInt.
            statement.bindLong(13, (long)entity.followingCount);
            statement.bindLong(14, (long)entity.followersCount);
         }
      };
      this.clearStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM profile";
         }
      };
   }

   // Lazily fetches the converters registered with the database.
   public static JsonConverters getConverters(ProfileRoomDao dao) {
      // Synchronizing on the DAO means concurrent first callers perform a single lookup and all
      // later calls get the cached instance; a null lookup result is not cached, so the next call
      // tries again.
      JsonConverters result;
      synchronized(dao) {
         if(dao.converters == null) {
            dao.converters = (JsonConverters) dao.database.getTypeConverter(JsonConverters.class);
         }
         result = dao.converters;
      }

      return result;
   }

   @Override
   public LiveData<Profile> observeProfile() {
      // LIMIT 1 reads at most one row; an empty table makes the LiveData emit null.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
      // The invalidation tracker re-runs the callable whenever the profile table changes while the
      // LiveData is active; false means the query is not wrapped in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new Callable<Profile>() {
         // The query object is reused by every re-run, so it is released only when the callable
         // itself is garbage-collected, not after each query.
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Profile call() throws Exception {
            // No cancellation signal is passed here, unlike getProfile.
            Cursor _cursor = DbUtil.query(ProfileRoomDao.this.database, _statement, false, null);

            Profile _result;
            try {
               // Indexes are looked up by column name, so the order of columns returned by SELECT
               // * does not matter; a missing column throws and the cursor is still closed by the
               // finally block.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
               int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
               int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
               int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
               int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
               int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
               int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
               int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
               int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
               int _cursorIndexOfEventSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "event_settings");
               int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
               int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "following_count");
               int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followers_count");
               // moveToFirst is false when no row exists, which leaves the result null.
               if(_cursor.moveToFirst()) {
                  long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);

                  String _tmpFirstName;
                  if(_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }

                  String _tmpLastName;
                  if(_cursor.isNull(_cursorIndexOfLastName)) {
                     _tmpLastName = null;
                  } else {
                     _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  }

                  String _tmp;
                  if(_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
                  }

                  // As in the binder, this only requires the converters to be registered; the text
                  // is parsed directly, so a value not in yyyy-MM-dd form throws
                  // DateTimeParseException.
                  Objects.requireNonNull(getConverters(ProfileRoomDao.this));
                  LocalDate _tmpDateOfBirth = _tmp == null ? null : LocalDate.parse(_tmp, DateTimeFormatter.ISO_LOCAL_DATE);
                  String _tmpEmail;
                  if(_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }

                  String _tmpCountry;
                  if(_cursor.isNull(_cursorIndexOfCountry)) {
                     _tmpCountry = null;
                  } else {
                     _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                  }

                  String _tmpPincode;
                  if(_cursor.isNull(_cursorIndexOfPincode)) {
                     _tmpPincode = null;
                  } else {
                     _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                  }

                  String _tmp_1;
                  if(_cursor.isNull(_cursorIndexOfGender)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfGender);
                  }

                  // Decoding of a NULL gender column is left to GenderConverter.
                  Gender _tmpGender = GenderConverter.decodeGender(_tmp_1);
                  String _tmpAvatarUrl;
                  if(_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                     _tmpAvatarUrl = null;
                  } else {
                     _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                  }

                  boolean _tmpIsPrivate;
                  // Any non-zero stored integer reads as true, matching the 1/0 written by the
                  // binder.
                  if(_cursor.getInt(_cursorIndexOfIsPrivate) != 0) {
                     _tmpIsPrivate = true;
                  } else {
                     _tmpIsPrivate = false;
                  }

                  String _tmp_2;
                  if(_cursor.isNull(_cursorIndexOfEventSettings)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfEventSettings);
                  }

                  // The stored JSON, or null for a NULL column, is handed to the converters'
                  // decode method.
                  EventSettings _tmpEventSettings = getConverters(ProfileRoomDao.this).decodeEventSettings(_tmp_2);
                  String _tmp_3;
                  if(_cursor.isNull(_cursorIndexOfParticipant)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfParticipant);
                  }

                  Participant _tmpParticipant = getConverters(ProfileRoomDao.this).decodeParticipant(_tmp_3);
                  int _tmpFollowingCount;
                  _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);

                  int _tmpFollowersCount;
                  _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowersCount);
                  // Constructor arguments follow the table's column order.
                  _result = new Profile(_tmpId, _tmpFirstName, _tmpLastName, _tmpDateOfBirth, _tmpEmail, _tmpCountry, _tmpPincode, _tmpGender, _tmpAvatarUrl, _tmpIsPrivate, _tmpEventSettings, _tmpParticipant, _tmpFollowingCount, _tmpFollowersCount);
               } else {
                  _result = null;
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   @Override
   public Object getProfile(Continuation<? super Profile> continuation) {
      // Same single-row query as observeProfile, but run once per call, which is why the query
      // object is released in the finally block.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
      // The same signal is handed to RoomCoroutines.execute and to the query, so the running query
      // can be aborted through it.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return RoomCoroutines.execute(this.database, false, _cancellationSignal, new Callable<Profile>() {
         @Override
         public Profile call() throws Exception {
            Cursor _cursor = DbUtil.query(ProfileRoomDao.this.database, _statement, false, _cancellationSignal);

            Profile _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
               int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
               int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
               int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
               int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
               int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
               int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
               int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
               int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
               int _cursorIndexOfEventSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "event_settings");
               int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
               int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "following_count");
               int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followers_count");
               if(_cursor.moveToFirst()) {
                  long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);

                  String _tmpFirstName;
                  if(_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }

                  String _tmpLastName;
                  if(_cursor.isNull(_cursorIndexOfLastName)) {
                     _tmpLastName = null;
                  } else {
                     _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  }

                  String _tmp;
                  if(_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
                  }

                  Objects.requireNonNull(getConverters(ProfileRoomDao.this));
                  LocalDate _tmpDateOfBirth = _tmp == null ? null : LocalDate.parse(_tmp, DateTimeFormatter.ISO_LOCAL_DATE);
                  String _tmpEmail;
                  if(_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }

                  String _tmpCountry;
                  if(_cursor.isNull(_cursorIndexOfCountry)) {
                     _tmpCountry = null;
                  } else {
                     _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                  }

                  String _tmpPincode;
                  if(_cursor.isNull(_cursorIndexOfPincode)) {
                     _tmpPincode = null;
                  } else {
                     _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                  }

                  String _tmp_1;
                  if(_cursor.isNull(_cursorIndexOfGender)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfGender);
                  }

                  Gender _tmpGender = GenderConverter.decodeGender(_tmp_1);
                  String _tmpAvatarUrl;
                  if(_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                     _tmpAvatarUrl = null;
                  } else {
                     _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                  }

                  boolean _tmpIsPrivate;
                  if(_cursor.getInt(_cursorIndexOfIsPrivate) != 0) {
                     _tmpIsPrivate = true;
                  } else {
                     _tmpIsPrivate = false;
                  }

                  String _tmp_2;
                  if(_cursor.isNull(_cursorIndexOfEventSettings)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfEventSettings);
                  }

                  EventSettings _tmpEventSettings = getConverters(ProfileRoomDao.this).decodeEventSettings(_tmp_2);
                  String _tmp_3;
                  if(_cursor.isNull(_cursorIndexOfParticipant)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfParticipant);
                  }

                  Participant _tmpParticipant = getConverters(ProfileRoomDao.this).decodeParticipant(_tmp_3);
                  int _tmpFollowingCount;
                  _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);

                  int _tmpFollowersCount;
                  _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowersCount);
                  _result = new Profile(_tmpId, _tmpFirstName, _tmpLastName, _tmpDateOfBirth, _tmpEmail, _tmpCountry, _tmpPincode, _tmpGender, _tmpAvatarUrl, _tmpIsPrivate, _tmpEventSettings, _tmpParticipant, _tmpFollowingCount, _tmpFollowersCount);
               } else {
                  _result = null;
               }
            } finally {
               // The cursor is closed before the query object is released, and both happen even
               // when reading throws.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object insertProfile(final Profile profile, Continuation<? super Unit> continuation) {
      // Writes pass true as the second argument to RoomCoroutines.execute, while both reads pass
      // false.
      return RoomCoroutines.execute(this.database, true, new Callable() {
         @Override
         public Unit call() throws Exception {
            RoomDatabase _db = ProfileRoomDao.this.database;
            // Throws when called on the main thread, before any transaction is opened.
            _db.assertNotMainThread();
            _db.beginTransaction();

            try {
               // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
               // the finally block rolls the insert back.
               ProfileRoomDao.this.insertAdapter.insert(profile);
               ProfileRoomDao.this.database.setTransactionSuccessful();
               // Unit.INSTANCE is the value the suspending caller resumes with.
               return Unit.INSTANCE;
            } finally {
               ProfileRoomDao.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return RoomCoroutines.execute(this.database, true, new Callable() {
         @Override
         public Unit call() throws Exception {
            // Acquired before the transaction starts; it must be released exactly once on every
            // path so the shared statement can be reused.
            SupportSQLiteStatement _stmt = ProfileRoomDao.this.clearStatement.acquire();
            RoomDatabase _db = ProfileRoomDao.this.database;
            _db.assertNotMainThread();
            _db.beginTransaction();

            Unit _result;
            try {
               _stmt.execute();
               ProfileRoomDao.this.database.setTransactionSuccessful();
               _result = Unit.INSTANCE;
            } catch (Throwable e) {
               ProfileRoomDao.this.database.endTransaction();
               ProfileRoomDao.this.clearStatement.release(_stmt);
               throw e;
            }

            // The success path repeats the same cleanup outside the try: ending the transaction
            // commits the delete because it was marked successful.
            ProfileRoomDao.this.database.endTransaction();
            // hand the shared statement back for reuse
            SharedSQLiteStatement _clear = ProfileRoomDao.this.clearStatement;
            _clear.release(_stmt);

            return _result;
         }
      }, continuation);
   }
}
