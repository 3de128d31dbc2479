/*
 * Loads the levels for one item id and four progress strings from LevelRepository, and exposes
 * each string as a pair of total and completed LiveData for data binding. The init block calls
 * loadItems, so loading starts as soon as the view model is built. The four label LiveData start
 * as "1" to "4". After loading they are replaced by the pack ids chosen from itemId. The @JvmField
 * aliases point at the same LiveData objects, so a write through any name shows through all the
 * others.
 */
package app.practice

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dialog.OneShotEvent

import data.level.Level
import data.level.LevelRepository

import kotlinx.coroutines.launch

class LevelsViewModel(
    private val levelRepository: LevelRepository,
    private val itemId: String,
    showProgress: Boolean
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null list before the repository returns.
     */
    val _items: MutableLiveData<List<Level>> =
        MutableLiveData<List<Level>>().apply { value = emptyList() }


    val _dataLoading = MutableLiveData<Boolean>()
    val _navigation = MutableLiveData<OneShotEvent<Pair<String, String>>>()

    private val _firstArray = MutableLiveData<String>()
    private val _firstValue = MutableLiveData<Int>()
    val firstValueData = _firstValue
    private val _secondValue = MutableLiveData<Int>()
    val secondValueData = _secondValue

    private val _secondArray = MutableLiveData<String>()
    private val _thirdValue = MutableLiveData<Int>()
    val thirdValueData = _thirdValue
    private val _fourthValue = MutableLiveData<Int>()
    val fourthValueData = _fourthValue


    private val _thirdArray = MutableLiveData<String>()
    private val _fifthValue = MutableLiveData<Int>()
    val fifthValueData = _fifthValue
    private val _sixthValue = MutableLiveData<Int>()
    val sixthValueData = _sixthValue

    private val _fourthArray = MutableLiveData<String>()
    private val _seventhValue = MutableLiveData<Int>()
    val seventhValueData = _seventhValue
    private val _eighthValue = MutableLiveData<Int>()
    val eighthValueData = _eighthValue

    /**
     * The initial labels match the default pack mapping, so getLevelValue can parse a number
     * before loading finishes.
     */
    private val _label1 = MutableLiveData<String>().apply { value = 1.toString() }
    @JvmField val label1Data = _label1
    private val _label2 = MutableLiveData<String>().apply { value = 2.toString() }
    @JvmField val label2Data = _label2
    private val _label3 = MutableLiveData<String>().apply { value = 3.toString() }
    @JvmField val label3Data = _label3
    private val _label4 = MutableLiveData<String>().apply { value = 4.toString() }
    @JvmField val label4Data = _label4

    // The names the level cards, their click listeners and the level bindings use.
    @JvmField val levelOneId = _label1
    /**
     * Each alias is the same instance as its source. For example, levelOneId, selectedLevel and
     * firstTenseIndex are all _label1.
     */
    @JvmField val levelTwoId = _label2
    @JvmField val selectedTense = _label3
    @JvmField val levelFourId = _label4
    @JvmField val selectedLevel = _label1
    @JvmField val firstTenseIndex = _label1
    @JvmField val secondTenseIndex = _label2
    @JvmField val thirdTenseIndex = _label3
    @JvmField val fourthTenseIndex = _label4
    @JvmField val firstTotal = _firstValue
    @JvmField val firstCompleted = _secondValue
    @JvmField val secondTotal = _thirdValue
    @JvmField val secondCompleted = _fourthValue
    @JvmField val thirdTotal = _fifthValue
    @JvmField val thirdCompleted = _sixthValue
    @JvmField val fourthTotal = _seventhValue
    @JvmField val fourthCompleted = _eighthValue
    @JvmField val navigateToTask = _navigation

    fun getTitleId(levelNumber: Int): Int = getLevelValue(levelNumber)

    /**
     * Levels 1 to 4 pick their label, and any other number falls back to label1. The label text is
     * parsed as an Int. For example, after loading itemId "2", getLevelValue(3) reads "7" and
     * returns 7.
     */
    fun getLevelValue(levelNumber: Int): Int {
        val data = when (levelNumber) {
            1 -> label1Data
            2 -> label2Data
            3 -> label3Data
            4 -> label4Data
            else -> label1Data
        }

        return data.value!!.toInt()

    }

    init {
        ObservableBoolean().set(showProgress)
        loadItems()
    }

    /**
     * The loading flag is set synchronously before the coroutine starts, and the repository
     * results are assigned inside viewModelScope. Each call launches another coroutine.
     */
    fun loadItems() {
        _dataLoading.value = true
        viewModelScope.launch {
            Log.d("LevelsViewModel",itemId)

            val levels = levelRepository.getLevels(itemId)
            _items.value = ArrayList(levels)


            // A non-numeric itemId throws here, so none of the later assignments run, including
            // resetting _dataLoading.
            val tenseNumber = itemId.toInt()

            val firstPack: String
            val secondPack: String
            val thirdPack: String
            val fourthPack: String


            // Tense 1 maps to packs 1 to 4, tense 2 to packs 5 to 8 and tense 3 to packs 9 to 12.
            // Any other number reuses packs 1 to 4.
            when (tenseNumber) {
                1 -> {
                    firstPack = "1"
                    secondPack = "2"
                    thirdPack = "3"
                    fourthPack = "4"


                }

                2 -> {
                    firstPack = "5"
                    secondPack = "6"
                    thirdPack = "7"
                    fourthPack = "8"
                }

                3 -> {
                    firstPack = "9"
                    secondPack = "10"
                    thirdPack = "11"
                    fourthPack = "12"
                }

                else -> {
                    firstPack = "1"
                    secondPack = "2"
                    thirdPack = "3"
                    fourthPack = "4"
                }
            }
            _firstArray.value = levelRepository.getLevelSentence(firstPack)
            _secondArray.value = levelRepository.getLevelSentence(secondPack)
            _thirdArray.value = levelRepository.getLevelSentence(thirdPack)
            _fourthArray.value = levelRepository.getLevelSentence(fourthPack)

            // Each string is split on "/". Index 0 is the completed count and index 1 is the
            // total, so "3/10" gives a total of 10 and 3 completed. A string without "/" throws at
            // index 1.
            val split = _firstArray.value?.split("/")
            val split5 = _secondArray.value?.split("/")
            val split9 = _thirdArray.value?.split("/")
            val split13 = _fourthArray.value?.split("/")

            // The !! throws if getLevelSentence returned null for the first pack.
            _firstValue.value = split!![1].toInt()
            _secondValue.value = split[0].toInt()

            _thirdValue.value = split5!![1].toInt()
            _fourthValue.value = split5[0].toInt()

            _fifthValue.value = split9!![1].toInt()
            _sixthValue.value = split9[0].toInt()

            _seventhValue.value = split13!![1].toInt()
            _eighthValue.value = split13[0].toInt()


            // The labels are written after all eight counts, so each pack id changes only once its
            // counts are already set.
            _label1.value = firstPack
            _label2.value = secondPack
            _label3.value = thirdPack
            _label4.value = fourthPack
            // This is reached only when every read and parse above has succeeded.
            _dataLoading.value = false
        }
    }

}
