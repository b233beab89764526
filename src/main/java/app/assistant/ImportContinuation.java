/*
 * Keeps the resume state of PriceFileParser.fetchBookPages, with slots for locals that must
 * survive a suspension: object slots, a long in J$0 and ints such as I$index and I$count.
 * invokeSuspend stores the resumed value, sets label's top bit and calls fetchBookPages again with
 * null, 0L, null and this object.
 */
package app.assistant;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import b2.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
	public Object L$fid;
	public Object L$dir;
	public Object L$arr;
	public Serializable L$3;
	public Serializable L$4;
	public ArrayList L$5;
	public File L$6;
	public ApiResponse L$7;
	public long J$0;
	public int I$index;
	public int I$count;
	public int I$2;
	public Object result;
	public int label;
	public final PriceFileParser this$0;
	
	public ImportContinuation(final PriceFileParser parser, final ContinuationImpl $completion) {
		super($completion);
		this$0 = parser;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return this$0.fetchBookPages(null, 0L, null, this);
	}
}
