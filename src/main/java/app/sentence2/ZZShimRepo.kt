package app.sentence2
import androidx.lifecycle.LiveData
interface SentenceRepository { fun observeTotalCount(): LiveData<Int>; fun observeDoneCount(): LiveData<Int> }
