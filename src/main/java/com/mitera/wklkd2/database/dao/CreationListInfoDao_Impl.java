/*
 * Maps CreationListInfo objects to and from rows of the creationListInfo SQLite table through
 * Room's RoomDatabase, implementing the CreationListInfoDao interface. Writes go through three
 * adapters and one shared statement that the constructor builds once; each write method opens a
 * transaction, runs its adapter and marks the transaction successful before it ends. Reads follow
 * one pattern: acquire a pooled RoomSQLiteQuery, bind arguments, open a cursor, look up column
 * indexes by name, then build one entity per row and set its id afterwards. The write binders and
 * the read loops share one ContentConverter instance and the same 1/0 encoding for the three
 * boolean flags, so the two sides must be changed together.
 */
package com.mitera.wklkd2.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitera.wklkd2.bean.ContentConverter;
import com.mitera.wklkd2.bean.CreationContentInfo;
import com.mitera.wklkd2.database.entity.CreationListInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class holds no mutable state of its own beyond the database handle and the objects built in
 * the constructor. Every public operation first calls assertNotSuspendingTransaction, Room's check
 * that a blocking call is not made from inside a coroutine-based transaction, before it touches
 * the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreationListInfoDao_Impl implements CreationListInfoDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // supplies the begin, mark-successful and end transaction calls that wrap each write method.
  private final RoomDatabase __db;

  // Adapter for insert and inserts. Its statement uses INSERT OR REPLACE, so a row whose id is
  // already present is replaced rather than raising a constraint error.
  private final EntityInsertionAdapter<CreationListInfo> __insertionAdapterOfCreationListInfo;

  // One converter instance used in both directions: contentToString turns an entity's content list
  // into the text stored in the content column, and stringToContent turns that text back into a
  // list when rows are read. Because both directions use it, a change to its format affects rows
  // already stored.
  private final ContentConverter __contentConverter = new ContentConverter();

  // Adapter for delete; its statement matches rows only by id, so every other field of the passed
  // entity is ignored.
  private final EntityDeletionOrUpdateAdapter<CreationListInfo> __deletionAdapterOfCreationListInfo;

  // Adapter for both update overloads; it rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<CreationListInfo> __updateAdapterOfCreationListInfo;

  // Compiled statement for deleteAll. It is acquired and released around each use so the same
  // compiled SQL can be reused across calls instead of being prepared every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters and the shared statement against the given database. Nothing runs against
  // the database here; the SQL is only prepared when a DAO method first uses each adapter.
  public CreationListInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreationListInfo = new EntityInsertionAdapter<CreationListInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order the bind method below must follow. nullif(?, 0) turns an
        // id of 0 into NULL, so a new entity whose id is still 0 is written without an explicit id
        // and the table can assign one when id is an integer primary key; any other id, say 7, is
        // written as given and, because of OR REPLACE, overwrites an existing row 7.
        return "INSERT OR REPLACE INTO `creationListInfo` (`title2`,`title`,`introduction`,`messageContent`,`collectTime`,`historyTime`,`image`,`backImage`,`content`,`isCollect`,`isHistory`,`isSeleted`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreationListInfo value) {
        // Each nullable String field is bound as SQL NULL when it is null, because a null cannot
        // be passed to bindString; the same check repeats for every text column below.
        if (value.getTitle2() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle2());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntroduction());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageContent());
        }
        // The two time fields are primitive longs, so they are bound directly without a null
        // check.
        stmt.bindLong(5, value.getCollectTime());
        stmt.bindLong(6, value.getHistoryTime());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getBackImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackImage());
        }
        final String _tmp;
        // The content list is flattened to a single string by the converter; when the converter
        // yields null the column is stored as NULL.
        _tmp = __contentConverter.contentToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 for true and 0 for false. getCollectList and getHistoryList
        // filter on the literal value 1, so they depend on this exact encoding.
        _tmp_1 = value.isCollect() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHistory() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // The id is bound last and lands inside nullif, so a value of 0 becomes NULL as described
        // in the query.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__deletionAdapterOfCreationListInfo = new EntityDeletionOrUpdateAdapter<CreationListInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed; an entity whose id is not in the table deletes
        // nothing and raises no error.
        return "DELETE FROM `creationListInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreationListInfo value) {
        // The single placeholder receives the entity's id; no other field is read.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCreationListInfo = new EntityDeletionOrUpdateAdapter<CreationListInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes the id column too, and the WHERE clause matches on the id; since
        // both placeholders receive the same getId value, the row keeps its id. OR ABORT makes a
        // constraint violation abort the current statement with an error instead of being skipped
        // or replacing another row.
        return "UPDATE OR ABORT `creationListInfo` SET `title2` = ?,`title` = ?,`introduction` = ?,`messageContent` = ?,`collectTime` = ?,`historyTime` = ?,`image` = ?,`backImage` = ?,`content` = ?,`isCollect` = ?,`isHistory` = ?,`isSeleted` = ?,`id` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 12 in the same order and with the same null handling and 1/0 boolean
      // encoding as the insertion binder, then binds the id twice.
      @Override
      public void bind(SupportSQLiteStatement stmt, CreationListInfo value) {
        if (value.getTitle2() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle2());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntroduction());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageContent());
        }
        stmt.bindLong(5, value.getCollectTime());
        stmt.bindLong(6, value.getHistoryTime());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getBackImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackImage());
        }
        final String _tmp;
        // Same converter call as on insert, so updated content is stored in the same text form
        // that the read methods parse back.
        _tmp = __contentConverter.contentToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isCollect() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHistory() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // Position 13 is the id written by SET and position 14 is the id in WHERE; binding the
        // same value to both locates the row by its current id and leaves the id unchanged.
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of the table.
        final String _query = "DELETE FROM creationListInfo";
        return _query;
      }
    };
  }

  // Returns an empty list because this DAO declares no converters that the database must supply;
  // the ContentConverter used here is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CreationListInfo creationListInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the INSERT OR REPLACE and returns SQLite's row id for the
      // written row, which for a new entity with id 0 is the id the table chose.
      long _result = __insertionAdapterOfCreationListInfo.insertAndReturnId(creationListInfo);
      // Marking success must come after the write and before endTransaction; only then does ending
      // the transaction commit. If the insert throws, this line is skipped and the finally block
      // ends the transaction uncommitted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserts(final List<CreationListInfo> creationListInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn with the same compiled statement, in list order;
      // with OR REPLACE, a later entity with the same non-zero id overwrites an earlier one.
      __insertionAdapterOfCreationListInfo.insert(creationListInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreationListInfo... creationListInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once per entity, in argument order.
      __deletionAdapterOfCreationListInfo.handleMultiple(creationListInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CreationListInfo... creationListInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCreationListInfo.handleMultiple(creationListInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<CreationListInfo> creationListInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCreationListInfo.handleMultiple(creationListInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after the transaction ends, so it goes back to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE affected; that count is the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CreationListInfo> getAll() {
    final String _sql = "SELECT * FROM creationListInfo";
    // The second argument is the number of bind parameters, zero here; the pooled query object is
    // handed back with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; the cursor is read fully
    // inside the try block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so the code does not depend on
      // the column order of SELECT *; a missing column makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the cursor's row count so it does not need to grow while rows are
      // added.
      final List<CreationListInfo> _result = new ArrayList<CreationListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationListInfo _item;
        final String _tmpTitle2;
        // A NULL column yields a null field; the explicit isNull check keeps that mapping clear
        // for each nullable text column.
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        // The converter is called even when the column is NULL, so whatever it returns for null is
        // what the entity receives as content.
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        // Any non-zero value reads as true, so 1 and 2 both give true and only 0 gives false.
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        // The constructor takes no id, so the id is set afterwards from the id column, read as an
        // int.
        _item = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so neither leaks
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreationListInfo> searchTitle(final String title) {
    final String _sql = "SELECT * FROM creationListInfo WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as SQL NULL instead of being passed to bindString.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Rows are returned in SQLite's scan order because the query has no ORDER BY.
      final List<CreationListInfo> _result = new ArrayList<CreationListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationListInfo _item;
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        // Same conversion as in getAll: the converter decides what a NULL content column becomes.
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _item = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CreationListInfo searchTitleSingle(final String title) {
    final String _sql = "SELECT * FROM creationListInfo WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CreationListInfo _result;
      // moveToFirst returning false means an empty result, which the else branch turns into null
      // rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _result = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        // The id is set after construction, as in the list readers, because the constructor does
        // not take it.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreationListInfo> getCollectList() {
    final String _sql = "SELECT * FROM creationListInfo WHERE isCollect = 1 ORDER BY collectTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Row order here comes from ORDER BY collectTime DESC, so the list is already sorted when it
      // is built.
      final List<CreationListInfo> _result = new ArrayList<CreationListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationListInfo _item;
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _item = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreationListInfo> getHistoryList() {
    final String _sql = "SELECT * FROM creationListInfo WHERE isHistory = 1 ORDER BY historyTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CreationListInfo> _result = new ArrayList<CreationListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationListInfo _item;
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _item = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreationListInfo> getHistoryListLimit(final int size) {
    final String _sql = "SELECT * FROM creationListInfo WHERE isHistory = 1 ORDER BY historyTime DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int size is widened to long for binding into the LIMIT placeholder.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The cursor holds at most size rows, so the list is never larger than the requested limit
      // when size is non-negative.
      final List<CreationListInfo> _result = new ArrayList<CreationListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationListInfo _item;
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _item = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreationListInfo> getAllByParagraph(final int size, final int offset) {
    final String _sql = "SELECT * FROM creationListInfo LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT is the first placeholder and OFFSET the second, so size must be bound at index 1 and
    // offset at index 2; swapping them would swap the page length and the skip count.
    _statement.bindLong(_argIndex, size);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // When offset is at or past the end of the table the cursor is empty and an empty list is
      // returned.
      final List<CreationListInfo> _result = new ArrayList<CreationListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationListInfo _item;
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _item = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM creationListInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) produces one row even for an empty table, giving 0; the else branch also yields 0
      // if no row comes back.
      if(_cursor.moveToFirst()) {
        // The count is read from the first and only column by position, since the column has no
        // declared name to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CreationListInfo getByIds(final int id) {
    final String _sql = "SELECT * FROM creationListInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; an id of 0, which inserts turn into NULL, will
    // find a row only if the table actually holds id 0.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backImage");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfIsSeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CreationListInfo _result;
      // At most one row is read; any further rows the cursor might hold are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        final long _tmpHistoryTime;
        _tmpHistoryTime = _cursor.getLong(_cursorIndexOfHistoryTime);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBackImage;
        if (_cursor.isNull(_cursorIndexOfBackImage)) {
          _tmpBackImage = null;
        } else {
          _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
        }
        final List<CreationContentInfo> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __contentConverter.stringToContent(_tmp);
        final boolean _tmpIsCollect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp_1 != 0;
        final boolean _tmpIsHistory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistory);
        _tmpIsHistory = _tmp_2 != 0;
        final boolean _tmpIsSeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeleted);
        _tmpIsSeleted = _tmp_3 != 0;
        _result = new CreationListInfo(_tmpTitle2,_tmpTitle,_tmpIntroduction,_tmpMessageContent,_tmpCollectTime,_tmpHistoryTime,_tmpImage,_tmpBackImage,_tmpContent,_tmpIsCollect,_tmpIsHistory,_tmpIsSeleted);
        // The entity's id comes from the id column of the matched row, so it equals the requested
        // id.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released here for both the found and the not-found case,
      // and when reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
