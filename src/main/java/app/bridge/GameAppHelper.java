/*
 * Collects app-level helpers behind several interfaces, with an int kind choosing the branch in
 * selectModule and createPackLevelIntent. The helpers copy the bundled level database into a
 * caller's database, build a fixed configuration and compare module versions. Others fill in
 * callbacks that only log or do nothing, apply solver moves to a Syberen board, union triangle
 * meshes into one JTS geometry and create shuffled number boards. Database managers are reached
 * through lazy singletons, which are initialised on first access. The kind is set at construction,
 * and the two-argument constructor clamps it.
 */
package app.bridge;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import ads.AdsHelper;

import api.ApiClient;

import apicall.ApiCallBuilder;
import apicall.ReportFlags;

import app.solver.DirectionTable;
import app.solver.Move;
import app.ui2.LevelSelectActivity;

import billing.ProductSku;

import board.Block;

import app.board.SyberenBoard;

import kotlin.jvm.internal.Intrinsics;

import client.ServiceClient;

import collections.ListUtils;

import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.alnobex.games.common.GameApp;
import com.alnobex.games.frame.startup.StartUpContext;
import com.alnobex.games.syberen.db.SyberenDbManager;
import com.alnobex.games.syberen.entity.SyberenBlock;
import com.alnobex.games.syberen.ui.SyberenPackLevelActivity;
import com.alnobex.games.numbers.ui.NumberSyberenPackLevelActivity;
import com.alnobex.games.shapes.db.ShapesDbManager;
import com.alnobex.games.shapes.ui.ShapesPackLevelActivity;
import com.alnobex.games.seldetix.db.SeldeTixDbManager;

import compat.Compat;

import enums.HashUtils;

import events.EventLogger;

import kotlin.jvm.functions.Function1;

import game.syberen.NumberSyberenBlock;
import game.syberen.NumberSyberenBoard;

import games.connect.ParcelUtils;
import games.connect.TaskOperation;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.MultiPolygon;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.util.AffineTransformation;

import handlers.HandlerProvider;
import games.connect.MainHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Lazy;

import logstore.LogStore;

import net.prilenor.ConfigBundle;
import net.prilenor.JsonParser;

import org.json.JSONObject;

import overlay.shape.GridPoint;
import overlay.shape.LineSegment;
import overlay.shape.ShapeGeometry;

import playgames.PlayGamesClient;
import playgames.PlayGamesService;

import random.ByteRandom;
import random.RandomSource;

import ranges.StepRange;


import session.SessionLimits;

import sqlite.SqlDatabase;



import utils.Checks;

public final class GameAppHelper implements VersionPolicy, HandlerProvider, com.google.android.gms.common.api.internal.k_2,
        TaskOperation, Continuation, EventLogger, LogStore, JsonParser {
   public static GameAppHelper instance;
   /**
    * Chooses the branch in selectModule (0 or any other value) and in createPackLevelIntent (23,
    * 25 or any other value).
    */
   public int kind;

   public GameAppHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Copies the bundled syberen.db asset to a cache file, then writes each level's board text into
    * the given database by id. Ids missing from the target change nothing, since an update that
    * matches no row is a no-op.
    */
   public static final void importSyberenDb(SqlDatabase database) throws IOException {
      Lazy managerLazy = SyberenDbManager.instance;
      Application app = GameApp.app;
      File parent = StartUpContext.getContext().getCacheDir();
      File tempDb = new File(parent, "tempDb");
      File parentFile = tempDb.getParentFile();
      // Fails only if the cache directory is missing and cannot be made, or if the file is absent
      // and cannot be created. An existing file is reused and overwritten by the copy below.
      if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()
              || !tempDb.exists() && !tempDb.createNewFile()) {
         throw new IllegalStateException(Compat.concat("cannot create file: ", tempDb.getAbsolutePath()));
      }

      InputStream stream = StartUpContext.INSTANCE.getContext().getAssets().open("syberen.db");
      Intrinsics.checkNotNullExpressionValue(stream, "StartUpContext.context.assets.open(assetPath)");
      Throwable streamError = null;

      try {
         OutputStream tempOs = new FileOutputStream(tempDb);
         Throwable copyError = null;

         try {
            // Copies in 8192-byte chunks until read returns -1. A zero-length read keeps the loop
            // going.
            byte[] buffer = new byte[8192];
            for (int len = stream.read(buffer); len >= 0; len = stream.read(buffer)) {
               tempOs.write(buffer, 0, len);
            }
         } catch (Throwable e) {
            copyError = e;
            throw e;
         } finally {
            // The output stream is closed first and the asset stream after it, whether or not the
            // copy throws.
            Checks.closeFinally(tempOs, copyError);
         }
      } catch (Throwable e) {
         streamError = e;
         throw e;
      } finally {
         Checks.closeFinally(stream, streamError);
      }

      // Flag 1 is SQLiteDatabase.OPEN_READONLY, so the copied file is only read from.
      SQLiteDatabase db = SQLiteDatabase.openDatabase(tempDb.getAbsolutePath(), (SQLiteDatabase.CursorFactory)null, 1);
      Cursor it = db.rawQuery("select id,board from level", new String[0]);
      Intrinsics.checkNotNullExpressionValue(it, "tempDb.rawQuery(\"select …rom level\", emptyArray())");

      // Each source row becomes one update statement on the target database, keyed by that row's
      // id.
      while(it.moveToNext()) {
         int id = it.getInt(0);
         String board = it.getString(1);
         if (board != null) {
            // quotes inside the board text must not end the SQL literal
            board = board.replace("'", "''");
         }
         database.exec("update level set board='" + board + "' where id=" + id);
      }

      // The temporary copy is removed once every row has been written.
      it.close();
      db.close();
      tempDb.delete();
   }

   /**
    * Returns the same settings on every call apart from the expiry time. The time provider
    * argument is not read.
    */
   public static ConfigBundle buildConfig(AdsHelper timeProvider) {
      SessionLimits sessionLimits = new SessionLimits(8, 4);
      ReportFlags flags = new ReportFlags(true, false);
      // settings expire one hour from now
      long expiresAt = System.currentTimeMillis() + 3600000;
      return new ConfigBundle(expiresAt, sessionLimits, flags, 10.0, 1.2, 60);
   }

   @Override
   public final ConfigBundle parse(AdsHelper timeProvider, JSONObject json) {
      return buildConfig(timeProvider);
   }

   @Override
   public final VersionSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
      int kind = this.kind;
      int selection = -1;
      int localOrZero = 0;
      switch (kind) {
         case 0: {
            VersionSelection result = new VersionSelection();
            result.localVersion = versions.getLocalVersion(context, moduleId);
            int remoteVersion = versions.getMinVersion(context, moduleId, true);
            result.remoteVersion = remoteVersion;
            int localVersion = result.localVersion;
            // A zero local version leaves localOrZero at 0, which is the same value, so the later
            // comparison works on the local version either way.
            if (localVersion == 0) {
               if (remoteVersion == 0) {
                  selection = 0;
                  result.selection = selection;
                  return result;
               }
            } else {
               localOrZero = localVersion;
            }

            // Kind 0 selects only a strictly newer remote version.
            if (localOrZero < remoteVersion) {
               selection = 1;
            }

            result.selection = selection;
            return result;
         }
         default: {
            VersionSelection result = new VersionSelection();
            result.localVersion = versions.getLocalVersion(context, moduleId);
            int remoteVersion = versions.getMinVersion(context, moduleId, true);
            result.remoteVersion = remoteVersion;
            int localVersion = result.localVersion;
            if (localVersion == 0) {
               if (remoteVersion == 0) {
                  selection = 0;
                  result.selection = selection;
                  return result;
               }
            } else {
               localOrZero = localVersion;
            }

            // Here an equal remote version is selected as well.
            if (remoteVersion >= localOrZero) {
               selection = 1;
            }

            result.selection = selection;
            return result;
         }
      }
   }

   @Override
   public final Object getHandler() {
      // MainHandler.handler is set when its class loads, so the check before it is returned never fails at
      // this call.
      Handler handler = MainHandler.handler;
      Checks.checkNotNull(handler);
      return handler;
   }

   @Override
   public final void logCrashlyticsEvent(Bundle bundle) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
      }
   }

   @Override
   public final void onEvent(long timestamp, String message) {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final String getSessionId() {
      // No session id is kept, so callers always get null.
      return null;
   }

   @Override
   public final Task requestSettings(ApiClient client) {
      ApiCallBuilder builder = ApiCallBuilder.builder();
      builder.remoteCall = new AdsHelper(7);
      builder.methodKey = 6710;
      return client.schedule(0, builder.build());
   }

   @Override
   public final Object then(Task task) {
      if (!task.isSuccessful()) {
         Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
      }

      return null;
   }

   @Override
   public final void n(Object client, Object completionSource) {
      ServiceClient serviceClient = (PlayGamesClient)client;
      TaskCompletionSource source = (TaskCompletionSource)completionSource;
      vd_2 service = (PlayGamesService)serviceClient.getService();
      Parcel parcel = service.s0(service.N(), 9003);
      Intent intent = (Intent)ParcelUtils.readTyped(parcel, Intent.CREATOR);
      // The reply is recycled only after the Intent has been read out of it.
      parcel.recycle();
      source.setResult(intent);
   }

   /**
    * defaultsMask is ignored. Kinds 14 through 29 are kept and any other kind becomes 13, so 20
    * stays 20 while 5 or 30 become 13.
    */
   public GameAppHelper(int kind, int defaultsMask) {
      this(kind >= 14 && kind <= 29 ? kind : 13);
   }

   /**
    * The no-argument helper uses kind 10.
    */
   public GameAppHelper() {
      this(10);
   }

   public final Intent createPackLevelIntent(int pkgIndex, LevelSelectActivity context) {
      // Kind 23 opens the Syberen pack screen, 25 the number Syberen one, and every other kind the
      // shapes one. All of them receive the index under the same extra key, "pkgIndex".
      Intent intent;
      switch (this.kind) {
         case 23:
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent((Context)context, SyberenPackLevelActivity.class);
            intent.putExtra("pkgIndex", pkgIndex);
            break;
         case 25:
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent((Context)context, NumberSyberenPackLevelActivity.class);
            intent.putExtra("pkgIndex", pkgIndex);
            break;
         default:
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent((Context)context, ShapesPackLevelActivity.class);
            intent.putExtra("pkgIndex", pkgIndex);
      }

      return intent;
   }

   /**
    * The piece name must be a decimal index into syberenBoard.blocks. A non-numeric name throws
    * NumberFormatException, and an out-of-range one throws ArrayIndexOutOfBoundsException.
    */
   public static void applyStep(SyberenBoard syberenBoard, Move step) {
      Intrinsics.checkNotNullParameter(syberenBoard, "syberenBoard");
      Intrinsics.checkNotNullParameter(step, "step");
      String pieceId = step.pieceName;
      Intrinsics.checkNotNullExpressionValue(pieceId, "step.id");
      int blockId = Integer.parseInt(pieceId);
      SyberenBlock block = ((SyberenBlock[])syberenBoard.blocks)[blockId];
      // setBlockCells is called with false while the block still holds its old indices, and with
      // true after they are updated, so each call sees the position it applies to.
      syberenBoard.setBlockCells(block, false);
      int newColIndex = block.getColIndex();
      int newRowIndex = block.getRowIndex();
      int direction = step.direction;
      // Direction 0 maps to -1 and throws. Other values are looked up in DirectionTable by
      // ordinal. Results 1 to 4 change the column by -1 or +1, or the row by -1 or +1; results 5
      // to 8 do the same by 2. So result 6 at column 2 lands on column 4.
      switch (direction == 0 ? -1 : DirectionTable.TABLE[HashUtils.ordinal(direction)]) {
         case 1:
            newColIndex--;
            break;
         case 2:
            newColIndex++;
            break;
         case 3:
            newRowIndex--;
            break;
         case 4:
            newRowIndex++;
            break;
         case 5:
            newColIndex -= 2;
            break;
         case 6:
            newColIndex += 2;
            break;
         case 7:
            newRowIndex -= 2;
            break;
         case 8:
            newRowIndex += 2;
            break;
         default:
            throw new IllegalArgumentException("not support");
      }

      block.setColIndex(newColIndex);
      block.setRowIndex(newRowIndex);
      syberenBoard.setBlockCells(block, true);
   }

   /**
    * Scans every ProductSku in order and returns the first whose sku equals the id, or null when
    * none matches.
    */
   public static ProductSku findProductById(String productId) {
      Intrinsics.checkNotNullParameter(productId, "productId");
      for (ProductSku product : ProductSku.values()) {
         if (Intrinsics.areEqual(productId, product.sku)) {
            return product;
         }
      }

      return null;
   }

   /**
    * Turns each group of three points into a triangle scaled by scale, so column 2, row 1 at scale
    * 10 gives (20, 10). It then unions all the triangles and shifts the union by the offsets the
    * two functions compute from it.
    */
   public static Geometry buildGeometry(LineSegment shape, double scale, Function1 xOffset, Function1 yOffset) {
      Intrinsics.checkNotNullParameter(shape, "shape");
      ArrayList<Polygon> areas = new ArrayList<>();
      GridPoint[] points = shape.points;
      StepRange range = com.bumptech.glide.d_2.G0(com.bumptech.glide.d_2.J0(0, points.length), 3);
      int first = range.first;
      int last = range.last;
      int step = range.step;
      // The loop visits first, first + step and so on through last inclusive. A range whose step
      // points away from last skips the loop entirely.
      if (step > 0 && first <= last || step < 0 && last <= first) {
         while(true) {
            // every three points form a triangle; the fourth corner closes the ring
            Coordinate[] corners = new Coordinate[4];
            for (int i = 0; i < 4; i++) {
               // i % 3 reads points first, first + 1, first + 2 and then first again. With first =
               // 3, the corners come from points 3, 4, 5 and 3, so the ring closes on its start.
               GridPoint point = points[i % 3 + first];
               double x = point.colIndex * scale;
               double y = point.rowIndex * scale;
               corners[i] = new Coordinate(x, y);
            }

            GeometryFactory factory = ShapeGeometry.factory;
            LinearRing ring = factory.createLinearRing(corners);
            areas.add(new Polygon(ring, null, factory));
            // Stopping on equality with last, rather than on overshooting it, relies on last being
            // reachable from first by step.
            if (first == last) {
               break;
            }

            first += step;
         }
      }

      GeometryFactory factory = ShapeGeometry.factory;
      // An empty range leaves no triangles, so the union runs on an empty MultiPolygon.
      Polygon[] vertices = (Polygon[])areas.toArray(new Polygon[0]);
      MultiPolygon group = new MultiPolygon(vertices, factory);
      Geometry geometry;
      // JTS picks the union strategy (overlay NG or classic) itself.
      geometry = group.union();

      Intrinsics.checkNotNullExpressionValue(geometry, "geometry");
      // Both offsets are computed from the unioned geometry before any shift is applied.
      double dx = ((Number)xOffset.invoke(geometry)).doubleValue();
      double dy = ((Number)yOffset.invoke(geometry)).doubleValue();
      AffineTransformation transformation = new AffineTransformation();
      transformation.translate(dx, dy);
      // apply changes the geometry's coordinates in place, so the object returned is the
      // translated union.
      geometry.apply(transformation);
      return geometry;
   }

   /** The intent that opens one pack's level list, as createPackLevelIntent builds it. */
   public final Intent packIntent(int pkgIndex, LevelSelectActivity context) {
      return createPackLevelIntent(pkgIndex, context);
   }

   /**
    * These three getters only forward to the lazy-backed getters below.
    */
   public static SyberenDbManager getSyberenDb() {
      return getSyberenDbManager();
   }

   public static ShapesDbManager getShapesDb() {
      return getShapesDbManager();
   }

   public static SeldeTixDbManager getSeldeTixDb() {
      return getSeldeTixDbManager();
   }

   /**
    * Each manager comes from a Kotlin Lazy: it is created on the first getValue and the same
    * instance is returned afterwards.
    */
   public static SyberenDbManager getSyberenDbManager() {
      return (SyberenDbManager)SyberenDbManager.instance.getValue();
   }

   public static ShapesDbManager getShapesDbManager() {
      return (ShapesDbManager)ShapesDbManager.dbScope.getValue();
   }

   public static SeldeTixDbManager getSeldeTixDbManager() {
      return (SeldeTixDbManager)SeldeTixDbManager.ioScope.getValue();
   }

   /**
    * Lays out a solved grid row by row, then shuffles it by sliding blocks until the board is no
    * longer solved.
    */
   public static NumberSyberenBoard createBoard(int cols, int rows, int shuffleSteps) {
      int count = cols * rows;
      NumberSyberenBlock[] blocks = new NumberSyberenBlock[count];
      int number;
      for (int index = 0; index < count; index = number) {
         // Placement is row-major. With 3 columns, index 4 gets column 1, row 1 and number 5.
         int colIndex = index % cols;
         int rowIndex = index / cols;
         number = index + 1;
         // the last cell is the one flagged block
         blocks[index] = new NumberSyberenBlock(index, colIndex, number == count, rowIndex, 1, 1, number);
      }

      NumberSyberenBoard numberBoard = new NumberSyberenBoard(-1, blocks, cols, rows);

      do {
         // A shuffleSteps value below one still makes one move.
         int steps = shuffleSteps < 1 ? 1 : shuffleSteps;
         int done = 0;
         shuffle:
         while (done < steps) {
            Block[] boardBlocks = numberBoard.blocks;
            int length = boardBlocks.length;
            // Each move first finds the flagged block. If no block is flagged, an
            // IllegalArgumentException is thrown.
            for (int i = 0; i < length; i++) {
               NumberSyberenBlock block = (NumberSyberenBlock)boardBlocks[i];
               if (block.character) {
                  RandomSource random = ByteRandom.DEFAULT;
                  int targetRow;
                  int targetCol;
                  // A coin flip keeps either the block's row or its column. The other coordinate
                  // is a random element drawn from the two lists built on either side of the
                  // block's own span.
                  if (ByteRandom.source.nextBoolean()) {
                     targetRow = block.rowIndex;
                     targetCol = ((Number)ListUtils.randomElement(ListUtils.plus(com.bumptech.glide.d_2.J0(0, block.colIndex),
                             com.bumptech.glide.d_2.J0(block.colIndex + block.cols, numberBoard.cols2)), random)).intValue();
                  } else {
                     targetCol = block.colIndex;
                     targetRow = ((Number)ListUtils.randomElement(ListUtils.plus(com.bumptech.glide.d_2.J0(0, block.rowIndex),
                             com.bumptech.glide.d_2.J0(block.rowIndex + block.rows, numberBoard.rows2)), random)).intValue();
                  }

                  // The block at the chosen cell is passed to slideBlock. The search for the
                  // flagged block then restarts for the next move.
                  numberBoard.slideBlock((NumberSyberenBlock)numberBoard.blockAt(targetCol, targetRow));
                  done++;
                  continue shuffle;
               }
            }

            throw new IllegalArgumentException();
         }
      } while(numberBoard.isSolved());

      return numberBoard;
   }
}
