-- Content database of the app, copied by Room from the asset appdatabase.db on first start.
-- The tables match the entities and AppDatabase_Impl exactly (names, types, NOT NULL, primary keys):
-- Room checks them on the first open. user_version is the Room schema version.
-- Remake the asset from the project root:
--   rm -f src/main/assets/appdatabase.db && sqlite3 src/main/assets/appdatabase.db < src/main/sql/appdatabase.sql
--
-- sentences: text is the sentence (its words are split on spaces); answer is the right chunk, or the two
-- right chunks joined by "+" when the sentence has two blanks, then each wrong choice after a "|";
-- template is text with each right chunk replaced by "______". difficulty 1 (easy) to 3 (hard);
-- state 0 new, 1 solved with a hint, 2 solved; number is the tense (level) number.
-- verbs: irregular 1 or 0; popular 0 for a rare verb, higher for a more frequent one.
-- test and answer hold the user's results and start empty.

PRAGMA user_version = 1;

BEGIN TRANSACTION;

CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `packId` TEXT NOT NULL, `color` TEXT NOT NULL, `state` INTEGER NOT NULL, `daily` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `sentences` (`id` TEXT NOT NULL, `levelId` TEXT NOT NULL, `text` TEXT NOT NULL, `answer` TEXT NOT NULL, `template` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, `state` INTEGER NOT NULL, `score` INTEGER NOT NULL, `number` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `verbs` (`verbId` INTEGER NOT NULL, `baseForm` TEXT NOT NULL, `thirdPersonSingular` TEXT NOT NULL, `presentParticiple` TEXT NOT NULL, `pastSimple` TEXT NOT NULL, `pastParticiple` TEXT NOT NULL, `irregular` INTEGER, `popular` INTEGER NOT NULL, PRIMARY KEY(`verbId`));
CREATE TABLE IF NOT EXISTS `test` (`date` TEXT NOT NULL, `testDifficulty` INTEGER NOT NULL, `testNumber` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, `incorrectCount` INTEGER NOT NULL, `scorePercent` INTEGER NOT NULL, PRIMARY KEY(`date`));
CREATE TABLE IF NOT EXISTS `answer` (`answerId` INTEGER PRIMARY KEY AUTOINCREMENT, `answerNumber` TEXT, `sentenceId` TEXT, `tenseNumber` TEXT, `correctSentence` TEXT, `isCorrect` INTEGER NOT NULL, `incorrectSentence` TEXT, `timeTaken` INTEGER NOT NULL, `testDate` TEXT);

-- id, title, packId (1 past, 2 present, 3 future), color, state, daily
INSERT INTO levels VALUES ('1', 'Past Simple', '1', '#E57373', 0, 0);
INSERT INTO levels VALUES ('2', 'Past Perfect', '1', '#F06292', 0, 0);
INSERT INTO levels VALUES ('3', 'Past Continuous', '1', '#BA68C8', 0, 0);
INSERT INTO levels VALUES ('4', 'Past Perfect Continuous', '1', '#9575CD', 0, 0);
INSERT INTO levels VALUES ('5', 'Present Simple', '2', '#64B5F6', 0, 0);
INSERT INTO levels VALUES ('6', 'Present Perfect', '2', '#4FC3F7', 0, 0);
INSERT INTO levels VALUES ('7', 'Present Continuous', '2', '#4DD0E1', 0, 0);
INSERT INTO levels VALUES ('8', 'Present Perfect Continuous', '2', '#4DB6AC', 0, 0);
INSERT INTO levels VALUES ('9', 'Future Simple', '3', '#81C784', 0, 0);
INSERT INTO levels VALUES ('10', 'Future Perfect', '3', '#AED581', 0, 0);
INSERT INTO levels VALUES ('11', 'Future Continuous', '3', '#FFB74D', 0, 0);
INSERT INTO levels VALUES ('12', 'Future Perfect Continuous', '3', '#FF8A65', 0, 0);

-- id, levelId, text, answer, template, difficulty, state, score, number, time
INSERT INTO sentences VALUES ('1', '1', 'She visited her grandmother last weekend.', 'visited|visits|has visited|visiting', 'She ______ her grandmother last weekend.', 1, 0, 0, '1', 0);
INSERT INTO sentences VALUES ('2', '1', 'They played football in the park yesterday.', 'played|play|were play|plays', 'They ______ football in the park yesterday.', 2, 0, 0, '1', 0);
INSERT INTO sentences VALUES ('3', '1', 'We did not watch the film last night.', 'did not+watch|do not|watched|were not', 'We ______ ______ the film last night.', 3, 0, 0, '1', 0);
INSERT INTO sentences VALUES ('4', '2', 'He had finished his homework before dinner.', 'had finished|has finished|finished|was finishing', 'He ______ his homework before dinner.', 1, 0, 0, '2', 0);
INSERT INTO sentences VALUES ('5', '2', 'The train had left when we arrived.', 'had left|has left|leaves|was leaving', 'The train ______ when we arrived.', 2, 0, 0, '2', 0);
INSERT INTO sentences VALUES ('6', '2', 'She had never seen snow before that winter.', 'had+seen|has|saw|have', 'She ______ never ______ snow before that winter.', 3, 0, 0, '2', 0);
INSERT INTO sentences VALUES ('7', '3', 'I was reading a book when the phone rang.', 'was reading|read|am reading|were reading', 'I ______ a book when the phone rang.', 1, 0, 0, '3', 0);
INSERT INTO sentences VALUES ('8', '3', 'They were watching TV at eight o''clock.', 'were watching|was watching|watched|are watching', 'They ______ TV at eight o''clock.', 2, 0, 0, '3', 0);
INSERT INTO sentences VALUES ('9', '3', 'What were you doing at noon yesterday?', 'were+doing|was|did|are', 'What ______ you ______ at noon yesterday?', 3, 0, 0, '3', 0);
INSERT INTO sentences VALUES ('10', '4', 'She had been working there for five years.', 'had been working|has been working|was working|had worked', 'She ______ there for five years.', 1, 0, 0, '4', 0);
INSERT INTO sentences VALUES ('11', '4', 'We had been waiting for an hour when the bus came.', 'had been waiting|have been waiting|were waiting|had waited', 'We ______ for an hour when the bus came.', 2, 0, 0, '4', 0);
INSERT INTO sentences VALUES ('12', '4', 'He was tired because he had been running.', 'had been+running|has been|was|had', 'He was tired because he ______ ______.', 3, 0, 0, '4', 0);
INSERT INTO sentences VALUES ('13', '5', 'She plays tennis every Sunday.', 'plays|play|is playing|played', 'She ______ tennis every Sunday.', 1, 0, 0, '5', 0);
INSERT INTO sentences VALUES ('14', '5', 'Water boils at one hundred degrees.', 'boils|boil|is boiling|boiled', 'Water ______ at one hundred degrees.', 2, 0, 0, '5', 0);
INSERT INTO sentences VALUES ('15', '5', 'My brother does not drink coffee.', 'does not+drink|do not|drinks|is not', 'My brother ______ ______ coffee.', 3, 0, 0, '5', 0);
INSERT INTO sentences VALUES ('16', '6', 'I have lost my keys.', 'have lost|lost|has lost|am losing', 'I ______ my keys.', 1, 0, 0, '6', 0);
INSERT INTO sentences VALUES ('17', '6', 'She has lived in London since 2015.', 'has lived|lives|have lived|is living', 'She ______ in London since 2015.', 2, 0, 0, '6', 0);
INSERT INTO sentences VALUES ('18', '6', 'They have not finished the project yet.', 'have not+finished|has not|finishing|did not', 'They ______ ______ the project yet.', 3, 0, 0, '6', 0);
INSERT INTO sentences VALUES ('19', '7', 'He is cooking dinner now.', 'is cooking|cooks|was cooking|are cooking', 'He ______ dinner now.', 1, 0, 0, '7', 0);
INSERT INTO sentences VALUES ('20', '7', 'We are learning English this year.', 'are learning|learn|is learning|were learning', 'We ______ English this year.', 2, 0, 0, '7', 0);
INSERT INTO sentences VALUES ('21', '7', 'Look, it is starting to rain.', 'is+starting|are|starts|was', 'Look, it ______ ______ to rain.', 3, 0, 0, '7', 0);
INSERT INTO sentences VALUES ('22', '8', 'I have been studying all morning.', 'have been studying|am studying|has been studying|studied', 'I ______ all morning.', 1, 0, 0, '8', 0);
INSERT INTO sentences VALUES ('23', '8', 'It has been raining since yesterday.', 'has been raining|is raining|have been raining|rained', 'It ______ since yesterday.', 2, 0, 0, '8', 0);
INSERT INTO sentences VALUES ('24', '8', 'How long have you been waiting?', 'have+been waiting|has|are|were', 'How long ______ you ______?', 3, 0, 0, '8', 0);
INSERT INTO sentences VALUES ('25', '9', 'I will call you tomorrow.', 'will call|call|am calling|called', 'I ______ you tomorrow.', 1, 0, 0, '9', 0);
INSERT INTO sentences VALUES ('26', '9', 'They will travel to Spain next summer.', 'will travel|travel|travelled|are travel', 'They ______ to Spain next summer.', 2, 0, 0, '9', 0);
INSERT INTO sentences VALUES ('27', '9', 'She will not come to the party.', 'will not+come|does not|comes|is not', 'She ______ ______ to the party.', 3, 0, 0, '9', 0);
INSERT INTO sentences VALUES ('28', '10', 'By June I will have finished school.', 'will have finished|will finish|have finished|finished', 'By June I ______ school.', 1, 0, 0, '10', 0);
INSERT INTO sentences VALUES ('29', '10', 'They will have built the bridge by next year.', 'will have built|will build|have built|built', 'They ______ the bridge by next year.', 2, 0, 0, '10', 0);
INSERT INTO sentences VALUES ('30', '10', 'The film will have started before we arrive.', 'will have+started|will|starts|has', 'The film ______ ______ before we arrive.', 3, 0, 0, '10', 0);
INSERT INTO sentences VALUES ('31', '11', 'This time tomorrow I will be flying to Rome.', 'will be flying|will fly|am flying|fly', 'This time tomorrow I ______ to Rome.', 1, 0, 0, '11', 0);
INSERT INTO sentences VALUES ('32', '11', 'At ten we will be having lunch.', 'will be having|will have|are having|have', 'At ten we ______ lunch.', 2, 0, 0, '11', 0);
INSERT INTO sentences VALUES ('33', '11', 'She will be working late tonight.', 'will be+working|will|works|is', 'She ______ ______ late tonight.', 3, 0, 0, '11', 0);
INSERT INTO sentences VALUES ('34', '12', 'By May I will have been living here for a year.', 'will have been living|will live|have been living|am living', 'By May I ______ here for a year.', 1, 0, 0, '12', 0);
INSERT INTO sentences VALUES ('35', '12', 'Next month she will have been teaching for ten years.', 'will have been teaching|will teach|has been teaching|teaches', 'Next month she ______ for ten years.', 2, 0, 0, '12', 0);
INSERT INTO sentences VALUES ('36', '12', 'They will have been driving for hours by then.', 'will have been+driving|will be|drive|have been', 'They ______ ______ for hours by then.', 3, 0, 0, '12', 0);

-- verbId, baseForm, thirdPersonSingular, presentParticiple, pastSimple, pastParticiple, irregular, popular
INSERT INTO verbs VALUES (1, 'be', 'is', 'being', 'was', 'been', 1, 3);
INSERT INTO verbs VALUES (2, 'have', 'has', 'having', 'had', 'had', 1, 3);
INSERT INTO verbs VALUES (3, 'do', 'does', 'doing', 'did', 'done', 1, 3);
INSERT INTO verbs VALUES (4, 'go', 'goes', 'going', 'went', 'gone', 1, 3);
INSERT INTO verbs VALUES (5, 'say', 'says', 'saying', 'said', 'said', 1, 2);
INSERT INTO verbs VALUES (6, 'get', 'gets', 'getting', 'got', 'got', 1, 2);
INSERT INTO verbs VALUES (7, 'make', 'makes', 'making', 'made', 'made', 1, 2);
INSERT INTO verbs VALUES (8, 'know', 'knows', 'knowing', 'knew', 'known', 1, 2);
INSERT INTO verbs VALUES (9, 'think', 'thinks', 'thinking', 'thought', 'thought', 1, 2);
INSERT INTO verbs VALUES (10, 'take', 'takes', 'taking', 'took', 'taken', 1, 2);
INSERT INTO verbs VALUES (11, 'see', 'sees', 'seeing', 'saw', 'seen', 1, 2);
INSERT INTO verbs VALUES (12, 'come', 'comes', 'coming', 'came', 'come', 1, 2);
INSERT INTO verbs VALUES (13, 'give', 'gives', 'giving', 'gave', 'given', 1, 1);
INSERT INTO verbs VALUES (14, 'find', 'finds', 'finding', 'found', 'found', 1, 1);
INSERT INTO verbs VALUES (15, 'tell', 'tells', 'telling', 'told', 'told', 1, 1);
INSERT INTO verbs VALUES (16, 'write', 'writes', 'writing', 'wrote', 'written', 1, 0);
INSERT INTO verbs VALUES (17, 'swim', 'swims', 'swimming', 'swam', 'swum', 1, 0);
INSERT INTO verbs VALUES (18, 'begin', 'begins', 'beginning', 'began', 'begun', 1, 0);
INSERT INTO verbs VALUES (19, 'eat', 'eats', 'eating', 'ate', 'eaten', 1, 1);
INSERT INTO verbs VALUES (20, 'drink', 'drinks', 'drinking', 'drank', 'drunk', 1, 0);
INSERT INTO verbs VALUES (21, 'want', 'wants', 'wanting', 'wanted', 'wanted', 0, 2);
INSERT INTO verbs VALUES (22, 'use', 'uses', 'using', 'used', 'used', 0, 2);
INSERT INTO verbs VALUES (23, 'work', 'works', 'working', 'worked', 'worked', 0, 2);
INSERT INTO verbs VALUES (24, 'call', 'calls', 'calling', 'called', 'called', 0, 1);
INSERT INTO verbs VALUES (25, 'try', 'tries', 'trying', 'tried', 'tried', 0, 1);
INSERT INTO verbs VALUES (26, 'ask', 'asks', 'asking', 'asked', 'asked', 0, 1);
INSERT INTO verbs VALUES (27, 'play', 'plays', 'playing', 'played', 'played', 0, 1);
INSERT INTO verbs VALUES (28, 'visit', 'visits', 'visiting', 'visited', 'visited', 0, 0);
INSERT INTO verbs VALUES (29, 'study', 'studies', 'studying', 'studied', 'studied', 0, 0);
INSERT INTO verbs VALUES (30, 'watch', 'watches', 'watching', 'watched', 'watched', 0, 1);
INSERT INTO verbs VALUES (31, 'travel', 'travels', 'travelling', 'travelled', 'travelled', 0, 0);
INSERT INTO verbs VALUES (32, 'cook', 'cooks', 'cooking', 'cooked', 'cooked', 0, 0);

COMMIT;
