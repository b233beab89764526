/*
 * Stops and then releases one MediaPlayer when invoked. The Throwable argument is cast but not
 * otherwise used, and Unit is always returned.
 */
package app.assistant;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

import app.common.CommonUtils;
import V1.Unit;

	public final class MediaPlayerReleaser implements Function1 {
		public final MediaPlayer $this_apply;

		public MediaPlayerReleaser(final MediaPlayer $this_apply) {
			this.$this_apply = $this_apply;
		}

		@Override
		public Object invoke(final Object p1) {
			final Throwable cause = (Throwable)p1;
			Object i$iv = TtsPlayer.INSTANCE;
			final MediaPlayer $this$do_u24lambda_u243$iv = this.$this_apply;
			// stop throws IllegalStateException in some player states, so it has its own try, and
			// release still runs afterwards.
			try {
				$this$do_u24lambda_u243$iv.stop();
			} catch (Throwable t) {
				CommonUtils.failureOf(t);
			}
			i$iv = TtsPlayer.INSTANCE;
			try {
				$this$do_u24lambda_u243$iv.release();
			} catch (Throwable t) {
				CommonUtils.failureOf(t);
			}
			return Unit.INSTANCE;
		}
	}
