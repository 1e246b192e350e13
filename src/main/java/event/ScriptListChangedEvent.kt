package event

/** Posted on EventCenter after a script is saved, renamed or deleted; script lists reload on it. */
class ScriptListChangedEvent
