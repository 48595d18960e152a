CREATE TABLE topics (id INTEGER PRIMARY KEY, topic TEXT NOT NULL, description TEXT NOT NULL, imagename TEXT NOT NULL);
CREATE TABLE questions (id INTEGER PRIMARY KEY, topic TEXT NOT NULL, question TEXT NOT NULL, optiona TEXT NOT NULL, optionb TEXT NOT NULL, optionc TEXT NOT NULL, optiond TEXT NOT NULL, answer TEXT NOT NULL);
INSERT INTO topics (topic, description, imagename) VALUES
('Geography', 'Geography is the study of the Earth: its lands, oceans, rivers, deserts and the places where people live. Test what you know about capitals, continents and the natural world.', 'topic_geography'),
('Science', 'Science explains how the world works, from the planets of the solar system to the chemistry of everyday things and the human body. Test what you know about the basics.', 'topic_science'),
('History', 'History is the story of the people and events that shaped the world, from the ancient civilisations to the space age. Test what you know about famous moments of the past.', 'topic_history');
INSERT INTO questions (topic, question, optiona, optionb, optionc, optiond, answer) VALUES
('Geography', 'What is the capital of Australia?', 'Sydney', 'Canberra', 'Melbourne', 'Perth', 'Canberra'),
('Geography', 'Which is the largest ocean on Earth?', 'Atlantic', 'Indian', 'Pacific', 'Arctic', 'Pacific'),
('Geography', 'On which continent is the Sahara Desert?', 'Africa', 'Asia', 'Australia', 'South America', 'Africa'),
('Geography', 'Which is the smallest country in the world by area?', 'Monaco', 'San Marino', 'Liechtenstein', 'Vatican City', 'Vatican City'),
('Geography', 'Which river flows through Cairo?', 'Tigris', 'Nile', 'Euphrates', 'Congo', 'Nile'),
('Science', 'Which planet is known as the Red Planet?', 'Venus', 'Jupiter', 'Mars', 'Mercury', 'Mars'),
('Science', 'What is the chemical symbol for gold?', 'Au', 'Ag', 'Gd', 'Go', 'Au'),
('Science', 'Which gas do plants take in from the air for photosynthesis?', 'Oxygen', 'Nitrogen', 'Hydrogen', 'Carbon dioxide', 'Carbon dioxide'),
('Science', 'How many bones are there in the adult human body?', '201', '206', '212', '196', '206'),
('Science', 'At what temperature in degrees Celsius does water boil at sea level?', '90', '110', '100', '120', '100'),
('History', 'In which year did the Second World War end?', '1945', '1939', '1918', '1950', '1945'),
('History', 'Who was the first President of the United States?', 'Abraham Lincoln', 'George Washington', 'Thomas Jefferson', 'John Adams', 'George Washington'),
('History', 'Which ancient people built the pyramids of Giza?', 'Romans', 'Greeks', 'Mayans', 'Egyptians', 'Egyptians'),
('History', 'In which year did people first land on the Moon?', '1965', '1972', '1969', '1959', '1969'),
('History', 'Who was the first person to walk on the Moon?', 'Neil Armstrong', 'Buzz Aldrin', 'Yuri Gagarin', 'Michael Collins', 'Neil Armstrong');
