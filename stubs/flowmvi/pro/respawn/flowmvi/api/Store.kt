/*
 * Stand-in for FlowMVI, which the registry does not serve: only the members this project calls.
 * Intents are handled in order; actions queue for their one subscriber, so none is lost.
 */
package pro.respawn.flowmvi.api

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*

interface MVIState

interface MVIIntent

interface MVIAction

data object EmptyState : MVIState

interface Store<S : MVIState, I : MVIIntent, A : MVIAction> {
    val states: StateFlow<S>
    val actions: Flow<A>

    fun intent(intent: I)
}

interface Container<S : MVIState, I : MVIIntent, A : MVIAction> {
    val store: Store<S, I, A>
}

interface PipelineContext<S : MVIState, A : MVIAction> {
    val states: StateFlow<S>

    fun updateState(transform: S.() -> S)

    fun action(action: A)
}

fun <S : MVIState, I : MVIIntent, A : MVIAction> store(
    initial: S,
    scope: CoroutineScope,
    init: suspend PipelineContext<S, A>.() -> Unit = {},
    reduce: suspend PipelineContext<S, A>.(I) -> Unit,
): Store<S, I, A> = object : Store<S, I, A>, PipelineContext<S, A> {
    override val states = MutableStateFlow(initial)
    val intents = Channel<I>(Channel.UNLIMITED)
    val queue = Channel<A>(Channel.UNLIMITED)
    override val actions = queue.receiveAsFlow()

    init {
        scope.launch {
            init()
            for (intent in intents) reduce(intent)
        }
    }

    override fun intent(intent: I) {
        intents.trySend(intent)
    }

    override fun updateState(transform: S.() -> S) = states.update(transform)

    override fun action(action: A) {
        queue.trySend(action)
    }
}
