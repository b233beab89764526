// The app's wake follow-up handler under the name app.media.AudioSession; the behaviour is app.audio.AudioSession.
package app.media

class AudioSession(arity: Int, receiver: Any?, flags: Int) : app.audio.AudioSession(arity, receiver, flags)
