/*
 * Collects stateless static helpers that join strings, ints, longs and objects. Some append to a
 * StringBuilder the caller passes in, changing it in place and often returning its full text.
 * Others start a fresh builder, sometimes with a capacity hint, and return the builder or its
 * string. A few do small int or float arithmetic, write warning or debug logs, fill a map, set
 * views in a list row, or forward values to other objects. No method keeps fields of its own, so
 * calls can run in any order; only the objects passed in are changed.
 */
package app.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;

import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DateFormatter;
import app.ui.CoinTypeFragment;
import b.l.c.e.h.a.fc0;
import b.l.f.d0.g.x;
import b.p.a.e.c;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.Withdraw;
import com.google.android.exoplayer2.Format;

import f.v.c.l_2;
import f.v.c.z;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {


	/**
	 * The result includes whatever sb already held, since nothing is cleared first; an empty sb
	 * with "row", " #", 3 gives "row #3".
	 */
	public static String appendStringStringInt(StringBuilder sb, String a, String b, int i) {
		sb.append(a);
		sb.append(b);
		sb.append(i);
		return sb.toString();
	}

	public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
		sb.append(a);
		sb.append(b);
		sb.append(c);
		return sb.toString();
	}

	public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
		sb.append(a);
		sb.append(b);
		sb.append(c);
		sb.append(d);
		return sb.toString();
	}

	/**
	 * The position description comes first and the operation text follows it, and both stay in the
	 * builder after return.
	 */
	public static String describeParserPosition(org.xmlpull.v1.XmlPullParser parser, StringBuilder sb, String operation) {
		sb.append(parser.getPositionDescription());
		sb.append(operation);
		return sb.toString();
	}

		/**
		 * Only the first length elements of arr feed the template. Arrays.copyOf pads with nulls
		 * when length exceeds arr.length and throws on a negative length. String.format uses the
		 * default locale and throws if the template does not match the arguments. tag is passed to
		 * the null check as the expression name used in its error.
		 */
		public static String formatAndLog(Object[] arr, int length, String template, String tag) {
		String message = String.format(template, Arrays.copyOf(arr, length));
		Intrinsics.checkNotNullExpressionValue(message, tag);
		return message;
	}

		/**
		 * capacity is only an initial size hint: the builder grows past it, and a negative value
		 * throws.
		 */
		public static StringBuilder newBuilderWith(int capacity, String prefix) {
		return new StringBuilder(capacity).append(prefix);
	}

		public static StringBuilder buildMixedInts(int capacity, String a, int b, String c, int d) {
		return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
	}

		public static StringBuilder buildWithLong(int capacity, String prefix, long value, String suffix) {
		return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
	}

		/**
		 * Integer division truncates, so 7, 3, 2, 1 gives 21 / 2 + 1 = 11; c of zero throws
		 * ArithmeticException, and a * b can overflow before the division.
		 */
		public static int scaleThenAdd(int a, int b, int c, int d) {
		return ((a * b) / c) + d;
	}

		/**
		 * Returns the builder rather than a String so callers can keep appending.
		 */
		public static StringBuilder buildFourStrings(int capacity, String a, String b, String c, String d) {
		return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
	}

		public static StringBuilder startBuilder(String prefix) {
		return new StringBuilder().append(prefix);
	}

		public static StringBuilder buildIntString(String prefix, int num, String suffix) {
		return new StringBuilder().append(prefix).append(num).append(suffix);
	}

		public static StringBuilder buildTwoInts(String a, int b, String c, int d, String e) {
		return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
	}

		public static StringBuilder concatBuilder(String s1, String s2) {
		return new StringBuilder().append(s1).append(s2);
	}

		public static StringBuilder concatThreeBuilder(String s1, String s2, String s3) {
		return new StringBuilder().append(s1).append(s2).append(s3);
	}

		/**
		 * The pair is joined with no separator before being logged at warning level under tag.
		 */
		public static void logWarnPair(int capacity, String a, int b, String tag) {
		final StringBuilder sb = new StringBuilder(capacity);
		sb.append(a).append(b);
		Log.w(tag, sb.toString());
	}

		public static void logWarnWithTag(int capacity, String a, int b, String c, String tag) {
		final StringBuilder sb = new StringBuilder(capacity);
		sb.append(a).append(b).append(c);
		Log.w(tag, sb.toString());
	}

		/**
		 * id is stored under A, B under C, D under E and F under G, with the ints boxed. If two
		 * keys are equal, the later put wins, so when A equals G the value kept is F.
		 */
		public static void putFourEntries(int id, HashMap map, String A, int B, String C, int D, String E, int F, String G) {
		map.put(A, id);
		map.put(C, B);
		map.put(E, D);
		map.put(G, F);
	}

		/**
		 * The alpha animates from the view's current value to the given one and starts at once.
		 */
		public static void fadeView(ImageView image, float alpha) {
		image.animate().alpha(alpha).start();
	}

		/**
		 * String.valueOf turns a null text into "null", so null yields 4 + offset instead of
		 * throwing.
		 */
		public static int lengthPlus(String text, int offset) {
		return String.valueOf(text).length() + offset;
	}

		/**
		 * Builds a z from the controller and arguments and hands it to the controller's h.
		 */
		public static void postMediaItem(l_2 controller, MediaItem item, int index, int flags) {
		controller.h(new z(controller, item, index, flags));
	}

		public static void setViewVisibilities(BaseViewHolder holder, int id1, int vis1, int id2, int vis2) {
		holder.getView(id1).setVisibility(vis1);
		holder.getView(id2).setVisibility(vis2);
	}

		/**
		 * label comes before the text the formatter returns for the withdraw's created value;
		 * concat throws if that text is null.
		 */
		public static void setPrefixedDate(Withdraw withdraw, DateFormatter formatter, String label, BaseViewHolder helper, int viewId) {
		helper.setText(viewId, label.concat(formatter.formatTimeAgo(withdraw.getCreated())));
	}

		/**
		 * The color is read through the getColor of the object returned by the fragment's O.
		 */
		public static void setTextColorRes(CoinTypeFragment fragment, int colorRes, BaseViewHolder holder, int viewId) {
		holder.setTextColor(viewId, fragment.O().getColor(colorRes));
	}

		public static void logDebugConcat(String prefix, int num, String tag) {
		Log.d(tag, prefix + num);
	}

		/**
		 * The long is appended after whatever sb already holds, and the whole buffer is logged.
		 */
		public static void logWarnLong(StringBuilder sb, long value, String tag) {
		sb.append(value);
		Log.w(tag, sb.toString());
	}

		/**
		 * With ratio 0.5, min 0.25, scale 2 and offset 1: (0.5 - 0.25) * 2 + 1 = 1.5.
		 */
		public static float lerpScale(float ratio, float min, float scale, float offset) {
		return (ratio - min) * scale + offset;
	}

		public static void appendWithChar(StringBuilder sb, String a, char separator, String b) {
		sb.append(a).append(separator).append(b);
	}

		/**
		 * The sum wraps on int overflow.
		 */
		public static int sumFour(int a, int b, int c, int d) {
		return a + b + c + d;
	}

		public static void appendIntPair(StringBuilder sb, String a, int b, String c, int d) {
		sb.append(a).append(b).append(c).append(d);
	}

		/**
		 * The returned c is built fresh from a and b; it is not the item just added to list.
		 */
		public static c addAndCreate(List list, c item, String a, String b) {
		list.add(item);
		return new c(a, b);
	}

		public static void appendLongPair(StringBuilder sb, String a, long b, String c) {
		sb.append(a).append(b).append(c);
	}

		/**
		 * key goes into map under mapKey, and the result of notifier's b is returned; key is not
		 * used again.
		 */
		public static Object putAndGetValue(Long key, x map, String mapKey, b.l.f.d0.n.c notifier) {
		map.d(mapKey, key);
		return notifier.b();
	}

		public static void logWarnBuilder(StringBuilder sb, String a, String b, String tag) {
		sb.append(a).append(b);
		Log.w(tag, sb.toString());
	}

		public static String buildStringInt(int capacity, String a, int b) {
		return new StringBuilder(capacity).append(a).append(b).toString();
	}

		/**
		 * Hash plus a, times b, wrapping on overflow; a null text throws.
		 */
		public static int hashScale(String text, int a, int b) {
		return (text.hashCode() + a) * b;
	}

		public static String buildMixedString(int capacity, String A, int b, String C) {
		return new StringBuilder(capacity).append(A).append(b).append(C).toString();
	}

		public static void appendFourStrings2(StringBuilder sb, String a, String b, String c, String d) {
		sb.append(a).append(b).append(c).append(d);
	}

		public static String buildFiveParts(int capacity, String a, int b, String c, int d) {
		return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
	}

		public static void logWarnAfterAppend(StringBuilder sb, String a, String b, String c, String tag) {
		sb.append(a).append(b).append(c);
		Log.w(tag, sb.toString());
	}

		public static String buildFiveMixed(int capacity, String a, int b, String c, String d) {
		return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
	}

		/**
		 * Reports message and t through fc0.zzg, then returns a new RemoteException with neither;
		 * callers must throw it themselves.
		 */
		public static RemoteException reportRemoteError(String message, Throwable t) {
		fc0.zzg(message, t);
		return new RemoteException();
	}

		public static String buildStringLong(int capacity, String a, long b) {
		return new StringBuilder(capacity).append(a).append(b).toString();
	}

		public static Format.Builder newFormatBuilder(int value) {
		Format.Builder builder = new Format.Builder();
		builder.setId(value);
		return builder;
	}

		public static String buildLongString(int capacity, String a, long b, String c) {
		return new StringBuilder(capacity).append(a).append(b).append(c).toString();
	}

		/**
		 * The binder is read before recycle, which returns the parcel to its pool, so callers must
		 * not touch in afterwards.
		 */
		public static b.l.c.e.f.a_2 readBinderInterface(Parcel in) {
		b.l.c.e.f.a_2 iface = b.l.c.e.f.a_2.a_3.L(in.readStrongBinder());
		in.recycle();
		return iface;
	}

		public static String buildTwoStrings(int capacity, String a, String b) {
		return new StringBuilder(capacity).append(a).append(b).toString();
	}

		public static String buildThreeStrings(int capacity, String a, String b, String c) {
		return new StringBuilder(capacity).append(a).append(b).append(c).toString();
	}

		/**
		 * With a 2, b 3, c 4 and d 30: 30 - (5 * 4) = 10.
		 */
		public static int subtractProduct(int a, int b, int c, int d) {
		return d - ((a + b) * c);
	}

		public static String buildFourParts(int capacity, String a, String b, String c, String d) {
		return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
	}

	/**
	 * toHexString treats the value as unsigned, so -1 appends "ffffffff".
	 */
	public static String appendHexInt(int value, StringBuilder sb) {
		sb.append(Integer.toHexString(value));
		return sb.toString();
	}

	/**
	 * The leading space separates this from the builder's existing text; a null adapter or layout
	 * manager appears as "null".
	 */
	public static String appendRecyclerDescription(RecyclerView view, StringBuilder sb) {
		sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
		return sb.toString();
	}

	public static String appendSimpleName(Class clazz, StringBuilder sb, String suffix) {
		sb.append(clazz.getSimpleName());
		sb.append(suffix);
		return sb.toString();
	}

	/**
	 * A null prefix becomes "null", so null with 5 gives "null5".
	 */
	public static String concatIntSuffix(String prefix, int value) {
		return prefix + value;
	}

	public static String concatLong(String prefix, long value) {
		return prefix + value;
	}

	public static String concatUri(String prefix, Uri uri) {
		return prefix + uri;
	}

	public static String concatWithObject(String prefix, f.o.c.l_2 obj, String suffix) {
		return prefix + obj + suffix;
	}

	public static String concatTwo(String s1, String s2) {
		return s1 + s2;
	}

	public static String concatThree(String s1, String s2, String s3) {
		return s1 + s2 + s3;
	}

	/**
	 * Subtracts b, c and d from a in turn: 10, 1, 2, 3 gives 4.
	 */
	public static int subtractThree(int a, int b, int c, int d) {
		return a - b - c - d;
	}

	public static String appendIntThenString(StringBuilder sb, int value, String suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	public static String appendTwo(StringBuilder builder, String prefix, String suffix) {
		builder.append(prefix);
		builder.append(suffix);
		return builder.toString();
	}
}
