/*
 * Suspend block that writes the text form of an ApiResponse's body to a file and yields Unit. The
 * write happens inside invokeSuspend, which runs straight through without suspending.
 */
package app.assistant;

import java.io.File;

import kotlin.jvm.functions.Function2;

import app.common.CommonUtils;
import f2.FileUtils;
import b2.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import V1.Unit;
import j2.Intrinsics;

	public final class WriteJsonLambda extends SuspendLambda implements Function2 {
		public final File $f;
		public final ApiResponse $out;

		public WriteJsonLambda(final File $f, final ApiResponse $out, final Continuation $completion) {
			super(2, $completion);
			this.$f = $f;
			this.$out = $out;
		}

		@Override
		public final Continuation create(final Continuation $completion, final Object value) {
			// The scope argument is ignored, and copies share the same file and response object.
			return new WriteJsonLambda(this.$f, this.$out, $completion);
		}

		@Override
		public final Object invoke(final Object p1, final Object p2) {
			final CoroutineScope scope = (CoroutineScope)p1;
			final WriteJsonLambda lambda = (WriteJsonLambda)this.create((Continuation)p2, scope);
			final kotlin.Unit unit = kotlin.Unit.INSTANCE;
			// The value of invokeSuspend is dropped and Unit is returned directly, which matches
			// what invokeSuspend itself returns.
			lambda.invokeSuspend(unit);
			return unit;
		}

		@Override
		public final Object invokeSuspend(final Object $result) {
			CommonUtils.throwIfFailure($result);
			// body is converted to text once, so the file holds its contents as they are when this
			// block runs, and writeText receives the whole text in one call.
			final String fullJson = this.$out.body.toString();
			Intrinsics.checkNotNullExpressionValue("toString(...)", (Object)fullJson);
			FileUtils.writeText(this.$f, fullJson);
			return Unit.INSTANCE;
		}
	}
